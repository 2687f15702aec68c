/*
 * Runs a fixed, straight-line Boolean network over the integral words of the CipherState it
 * receives in its constructor. It holds that state by reference. The network is a chain of stages,
 * each named below after the word it updates. A stage combines a few words with AND, AND-NOT and
 * OR, then XORs the result into one state word, sometimes complementing it afterwards. That
 * updated word then masks or selects the words of the next stage. The same fields serve as inputs,
 * scratch registers and results, so statement order decides which value every read sees, and a
 * second transform call starts from whatever the first one left.
 */
package unnamed;

/**
 * This class holds a reference to one CipherState and rewrites its words on every transform call.
 * The state is not copied, so anything else holding the same CipherState sees the new words, and
 * calls that overlap on one state interleave their writes. Every step uses only &, |, ^ and ~,
 * with no shifts, so bit i of each result depends only on bit i of the words it reads.
 */
final class KeccakPermutation implements BlockTransform {
    /**
     * Assigned only in the constructor and not reassigned in this class; transform reaches the
     * words only through this reference, so two KeccakPermutation objects built on one CipherState
     * mutate the same words.
     */
    private CipherState state;

    /**
     * There is no null check here. A null state fails with a NullPointerException on the first
     * field access in transform.
     */
    KeccakPermutation(CipherState cipherState) {
        this.state = cipherState;
    }

    // Bitsliced round that updates the shared state words in place; the buffers are not read or written.
    @Override
    public final void transform(final byte[] input, final byte[] output) {
        // The opening stage reads x95, x91, x121, x28, x123, x177 and x164 as they arrived, and
        // several of them are reused as scratch within a few statements, so these reads must stay
        // first. Four-bit trace: x95 = 1100 and x91 = 1010 give 0110; with x121 = 0100 the AND-NOT
        // leaves 0010, which is then XORed with x28.
        this.state.x91 = this.state.x95 ^ this.state.x91;
        this.state.x91 = this.state.x91 & ~this.state.x121;
        this.state.x91 = this.state.x28 ^ this.state.x91;
        this.state.x66 = this.state.x91 ^ this.state.x66;
        this.state.x66 = this.state.x123 & ~this.state.x66;
        this.state.x66 = this.state.x177 ^ this.state.x66;
        // x46 absorbs x66 by XOR and then masks most of this first block; this value is still read
        // much later, when it is folded into x179 and by x38 & ~x46, and only then is x46 reused
        // as scratch.
        this.state.x46 = this.state.x66 ^ this.state.x46;
        this.state.x66 = this.state.x46 & ~this.state.x164;
        this.state.x177 = this.state.x38 & this.state.x66;
        // These two statements split x38 by x46: x123 keeps the bits of x38 where x46 is 0 and x91
        // the bits where it is 1, so x38 = 1111 with x46 = 0101 gives x123 = 1010 and x91 = 0101.
        this.state.x123 = this.state.x38 & ~this.state.x46;
        this.state.x91 = this.state.x38 & this.state.x46;
        this.state.x28 = this.state.x46 & this.state.x164;
        // Since x28 was just set to x46 & x164, x164 & ~x28 reduces to x164 & ~x46; for x164 =
        // 0110 and x46 = 0011, x28 = 0010 and x95 = 0100. The same bits are computed again into
        // x99 further down, because neither x46 nor x164 changes in between.
        this.state.x95 = this.state.x164 & ~this.state.x28;
        // The incoming x131, and x173 a few lines down, are read here for the last time: the XOR
        // with x28 feeds only the x74 and x85 updates, after which both words are recomputed from
        // x38, x46 and x164.
        this.state.x131 = this.state.x28 ^ this.state.x131;
        this.state.x91 = this.state.x28 ^ this.state.x91;
        // x33 must take x76 & x91 before x91 is widened by x76 on the next line; in the other
        // order x33 would become x76 & (x91 | x76), which is simply x76.
        this.state.x33 = this.state.x76 & this.state.x91;
        this.state.x91 = this.state.x91 | this.state.x76;
        this.state.x185 = this.state.x38 & this.state.x28;
        this.state.x185 = this.state.x46 ^ this.state.x185;
        this.state.x185 = this.state.x185 | this.state.x76;
        this.state.x173 = this.state.x28 ^ this.state.x173;
        this.state.x74 = this.state.x76 & this.state.x173;
        this.state.x74 = this.state.x131 ^ this.state.x74;
        this.state.x85 = this.state.x173 | this.state.x76;
        this.state.x85 = this.state.x131 ^ this.state.x85;
        // x58 ends as x173 ^ (x76 & (x46 ^ x58)) with the bits of x30 cleared; x30 is read as a
        // mask like this throughout the first block and is only updated itself after the x9 stage.
        this.state.x58 = this.state.x46 ^ this.state.x58;
        this.state.x58 = this.state.x76 & this.state.x58;
        this.state.x58 = this.state.x173 ^ this.state.x58;
        this.state.x58 = this.state.x58 & ~this.state.x30;
        // From here x173 is scratch holding x46 | x164; its earlier value has already been
        // consumed by x74, x85 and x58.
        this.state.x173 = this.state.x46 | this.state.x164;
        this.state.x131 = this.state.x38 & ~this.state.x173;
        this.state.x131 = this.state.x164 ^ this.state.x131;
        this.state.x131 = this.state.x76 & this.state.x131;
        this.state.x187 = this.state.x38 & this.state.x173;
        this.state.x187 = this.state.x95 ^ this.state.x187;
        this.state.x94 = this.state.x76 | this.state.x187;
        this.state.x94 = this.state.x119 ^ this.state.x94;
        this.state.x131 = this.state.x187 ^ this.state.x131;
        this.state.x131 = this.state.x131 & ~this.state.x30;
        // x38 & x173 is recomputed instead of reused because x187 was already turned into x95 ^
        // (x38 & x173). It must come before the next statement, which narrows x173 to x46 & ~x164:
        // for x46 = 0011 and x164 = 0110, 0111 becomes 0001.
        this.state.x187 = this.state.x38 & this.state.x173;
        this.state.x173 = this.state.x173 & ~this.state.x164;
        this.state.x187 = this.state.x173 ^ this.state.x187;
        this.state.x187 = this.state.x76 | this.state.x187;
        this.state.x119 = this.state.x38 & ~this.state.x173;
        this.state.x119 = this.state.x66 ^ this.state.x119;
        this.state.x119 = this.state.x119 & ~this.state.x76;
        // x99 equals the x95 formed in the opening stage (x164 & ~x46). x6 absorbs it, and x6 &
        // ~x76 is then formed twice, once for x73 and once for x94. Both give the same result
        // because x6 and x76 do not change between the two.
        this.state.x99 = this.state.x164 & ~this.state.x46;
        this.state.x6 = this.state.x99 ^ this.state.x6;
        this.state.x73 = this.state.x6 & ~this.state.x76;
        this.state.x73 = this.state.x123 ^ this.state.x73;
        this.state.x73 = this.state.x30 | this.state.x73;
        // x73 ends as x94 ^ (x30 | (x123 ^ (x6 & ~x76))); it reads x94 before x94 is recomputed
        // from x6 on the next lines, so these two chains cannot swap places.
        this.state.x73 = this.state.x94 ^ this.state.x73;
        this.state.x94 = this.state.x6 & ~this.state.x76;
        this.state.x94 = this.state.x46 ^ this.state.x94;
        this.state.x94 = this.state.x30 | this.state.x94;
        // x123 is reused as scratch: x38 & x99 XOR x173, where x173 still holds x46 & ~x164; this
        // value feeds x119 and is read again, unchanged, at the x165 stage.
        this.state.x123 = this.state.x38 & this.state.x99;
        this.state.x123 = this.state.x173 ^ this.state.x123;
        this.state.x119 = this.state.x123 ^ this.state.x119;
        this.state.x119 = this.state.x30 | this.state.x119;
        // x173 now becomes x46 ^ x164 and keeps that value for a long stretch. x38 & ~x173 is
        // formed from it three times (into x185, x187 and x165) and x38 & x173 twice, each time
        // because the previous result had already been overwritten.
        this.state.x173 = this.state.x46 ^ this.state.x164;
        this.state.x177 = this.state.x173 ^ this.state.x177;
        this.state.x185 = this.state.x177 ^ this.state.x185;
        this.state.x58 = this.state.x185 ^ this.state.x58;
        this.state.x185 = this.state.x38 & ~this.state.x173;
        this.state.x185 = this.state.x95 ^ this.state.x185;
        this.state.x187 = this.state.x185 ^ this.state.x187;
        this.state.x119 = this.state.x187 ^ this.state.x119;
        this.state.x187 = this.state.x38 & ~this.state.x173;
        this.state.x187 = this.state.x66 ^ this.state.x187;
        this.state.x187 = this.state.x76 & this.state.x187;
        this.state.x187 = this.state.x6 ^ this.state.x187;
        this.state.x187 = this.state.x187 & ~this.state.x30;
        this.state.x187 = this.state.x74 ^ this.state.x187;
        // x54 acts here as a plain mask, as it does for x74 and in the x173 and x94 chains below;
        // it is written only once, much later, where it receives the x176 chain and becomes the
        // selector of its own group.
        this.state.x187 = this.state.x54 & ~this.state.x187;
        this.state.x74 = this.state.x38 & this.state.x173;
        this.state.x74 = this.state.x66 ^ this.state.x74;
        this.state.x74 = this.state.x74 & ~this.state.x76;
        this.state.x74 = this.state.x28 ^ this.state.x74;
        this.state.x74 = this.state.x74 & ~this.state.x30;
        this.state.x74 = this.state.x85 ^ this.state.x74;
        this.state.x74 = this.state.x74 & this.state.x54;
        this.state.x74 = this.state.x119 ^ this.state.x74;
        // x129 absorbs this whole first block by XOR and masks the next group of updates; it
        // receives a second contribution near the end of the method, after which it is
        // complemented.
        this.state.x129 = this.state.x74 ^ this.state.x129;
        // Each word here is combined with x129 by AND, AND-NOT or OR and XORed with a partner.
        // x49, x128, x150 and x146 are also masked by x161, which is read only in this part and is
        // itself updated from the x141 chain much later.
        this.state.x143 = this.state.x143 & this.state.x129;
        // x143 is finished with the incoming x52 before x52 is overwritten on the next line;
        // moving the x52 update up would feed the new x52 into x143.
        this.state.x143 = this.state.x52 ^ this.state.x143;
        this.state.x52 = this.state.x129 & this.state.x126;
        this.state.x52 = this.state.x90 ^ this.state.x52;
        this.state.x49 = this.state.x129 & this.state.x49;
        this.state.x49 = this.state.x8 ^ this.state.x49;
        this.state.x49 = this.state.x161 & this.state.x49;
        this.state.x60 = this.state.x129 | this.state.x60;
        this.state.x60 = this.state.x126 ^ this.state.x60;
        this.state.x49 = this.state.x60 ^ this.state.x49;
        // x49 takes x38 in and, with x64, spawns the derived words below; for x49 = 1100 and x64 =
        // 1010 they are x60 = 1000, x126 = 0010, x8 = 0100, x74 = 0110, x119 = 1110 and x85 =
        // 0010.
        this.state.x49 = this.state.x49 ^ this.state.x38;
        this.state.x60 = this.state.x49 & this.state.x64;
        // Because x60 is x49 & x64, x64 & ~x60 equals x64 & ~x49, so x126 and x85 carry the same
        // bits until x126 is rewritten in the x132 stage.
        this.state.x126 = this.state.x64 & ~this.state.x60;
        this.state.x8 = this.state.x49 & ~this.state.x64;
        this.state.x90 = this.state.x14 & this.state.x49;
        this.state.x74 = this.state.x49 ^ this.state.x64;
        this.state.x119 = this.state.x64 | this.state.x49;
        this.state.x85 = this.state.x64 & ~this.state.x49;
        // The old x128 is read complemented here (x129 & ~x128), while x150, x146 and x49 use x129
        // & w; the result passes through x3, the x161 mask and x143 on its way into x24.
        this.state.x128 = this.state.x129 & ~this.state.x128;
        this.state.x128 = this.state.x3 ^ this.state.x128;
        this.state.x128 = this.state.x161 & ~this.state.x128;
        this.state.x128 = this.state.x143 ^ this.state.x128;
        // x24 absorbs the x128 chain and, together with x86 and x44, masks the words that follow.
        this.state.x24 = this.state.x128 ^ this.state.x24;
        this.state.x128 = this.state.x24 | this.state.x86;
        this.state.x128 = this.state.x86 ^ this.state.x128;
        this.state.x128 = this.state.x128 & ~this.state.x44;
        // x143 is not written again in this method, so it leaves the call as the complement of
        // this x24; x24 itself is rewritten in the x2 stage, so the two do not stay complementary.
        this.state.x143 = ~this.state.x24;
        // x3 = x44 | (x86 & ~x24), x66 = x86 ^ x24 and x185 = x24 | x86 are kept for the x159
        // stage. There x6, which is x66 & x44, is XORed with x151.
        this.state.x3 = this.state.x86 & ~this.state.x24;
        this.state.x3 = this.state.x44 | this.state.x3;
        this.state.x66 = this.state.x86 ^ this.state.x24;
        this.state.x6 = this.state.x66 & this.state.x44;
        this.state.x185 = this.state.x24 | this.state.x86;
        this.state.x150 = this.state.x150 & this.state.x129;
        // x168 is read here as an incoming word; it is overwritten with ~x34 only in the x34
        // stage.
        this.state.x150 = this.state.x168 ^ this.state.x150;
        this.state.x150 = this.state.x161 & ~this.state.x150;
        this.state.x65 = this.state.x129 & ~this.state.x65;
        this.state.x65 = this.state.x17 ^ this.state.x65;
        this.state.x150 = this.state.x65 ^ this.state.x150;
        this.state.x93 = this.state.x150 ^ this.state.x93;
        // x150 and x65 receive the same value, x93 & ~x122, and neither is read again in this
        // method, so both leave the call equal.
        this.state.x150 = this.state.x93 & ~this.state.x122;
        this.state.x65 = this.state.x93 & ~this.state.x122;
        this.state.x146 = this.state.x146 & this.state.x129;
        this.state.x146 = this.state.x165 ^ this.state.x146;
        this.state.x146 = this.state.x161 & ~this.state.x146;
        this.state.x146 = this.state.x52 ^ this.state.x146;
        // x42 absorbs the x146 chain; x52 = ~x42 is taken from this value, but x42 is rewritten in
        // the x26 stage, so after the call x52 is not the complement of the final x42.
        this.state.x42 = this.state.x146 ^ this.state.x42;
        this.state.x146 = this.state.x124 & ~this.state.x42;
        this.state.x52 = ~this.state.x42;
        // x165 reuses x38 & ~x173, with x173 still x46 ^ x164, to form the last chain of the first
        // block, which reaches x121 through x131 and x187.
        this.state.x165 = this.state.x38 & ~this.state.x173;
        this.state.x165 = this.state.x164 ^ this.state.x165;
        this.state.x165 = this.state.x165 | this.state.x76;
        this.state.x165 = this.state.x123 ^ this.state.x165;
        this.state.x131 = this.state.x165 ^ this.state.x131;
        this.state.x187 = this.state.x131 ^ this.state.x187;
        // x121 absorbs the chain and becomes the selector for a long run. Most statements below
        // combine one word with x121 by AND, AND-NOT or OR, XOR a partner, and apply x97 or x83 as
        // a mask. x121 receives a second XOR at the x54 stage.
        this.state.x121 = this.state.x187 ^ this.state.x121;
        this.state.x183 = this.state.x183 & ~this.state.x121;
        this.state.x183 = this.state.x179 ^ this.state.x183;
        // The incoming x179 was consumed by x183 on the line above, so it can now be overwritten;
        // x88 is read here and for x138 before it is XORed with x121 further down.
        this.state.x179 = this.state.x121 | this.state.x88;
        this.state.x179 = this.state.x125 ^ this.state.x179;
        this.state.x179 = this.state.x97 & ~this.state.x179;
        this.state.x179 = this.state.x0 ^ this.state.x179;
        // x83 works as an OR mask here and in x48, and as an AND-NOT mask in x141 and x19; it is
        // written only at the x32 stage, where its XOR result is complemented.
        this.state.x179 = this.state.x179 | this.state.x83;
        this.state.x96 = this.state.x96 & ~this.state.x121;
        this.state.x96 = this.state.x138 ^ this.state.x96;
        this.state.x96 = this.state.x97 & ~this.state.x96;
        this.state.x142 = this.state.x121 & ~this.state.x142;
        this.state.x142 = this.state.x163 ^ this.state.x142;
        this.state.x138 = this.state.x88 & ~this.state.x121;
        this.state.x138 = this.state.x163 ^ this.state.x138;
        this.state.x92 = this.state.x121 | this.state.x92;
        this.state.x92 = this.state.x180 ^ this.state.x92;
        this.state.x92 = this.state.x97 & ~this.state.x92;
        this.state.x92 = this.state.x142 ^ this.state.x92;
        this.state.x48 = this.state.x121 | this.state.x48;
        this.state.x48 = this.state.x43 ^ this.state.x48;
        this.state.x48 = this.state.x48 & this.state.x97;
        this.state.x48 = this.state.x138 ^ this.state.x48;
        this.state.x48 = this.state.x48 | this.state.x83;
        this.state.x48 = this.state.x92 ^ this.state.x48;
        // x132 absorbs the x48 chain and drives the next group with x49, x60, x64, x119, x85 and
        // x8, masked by x14. x60 still equals x49 & x64 until it is itself recomputed at the end
        // of this group, so a read moved below that point would see a different value.
        this.state.x132 = this.state.x48 ^ this.state.x132;
        this.state.x48 = this.state.x132 & ~this.state.x49;
        this.state.x48 = this.state.x85 ^ this.state.x48;
        this.state.x48 = this.state.x14 & this.state.x48;
        this.state.x92 = this.state.x132 & ~this.state.x49;
        this.state.x92 = this.state.x49 ^ this.state.x92;
        this.state.x48 = this.state.x92 ^ this.state.x48;
        this.state.x138 = this.state.x132 & this.state.x60;
        this.state.x138 = this.state.x74 ^ this.state.x138;
        this.state.x90 = this.state.x138 ^ this.state.x90;
        this.state.x43 = this.state.x132 & ~this.state.x60;
        this.state.x142 = this.state.x43 & ~this.state.x14;
        this.state.x142 = this.state.x138 ^ this.state.x142;
        this.state.x43 = this.state.x14 | this.state.x43;
        this.state.x43 = this.state.x92 ^ this.state.x43;
        this.state.x92 = this.state.x132 & ~this.state.x119;
        this.state.x92 = this.state.x119 ^ this.state.x92;
        this.state.x92 = this.state.x92 | this.state.x14;
        this.state.x138 = this.state.x132 & this.state.x119;
        this.state.x138 = this.state.x8 ^ this.state.x138;
        this.state.x180 = this.state.x132 & this.state.x49;
        this.state.x180 = this.state.x74 ^ this.state.x180;
        // x74 is reused: (x132 & ~x64) ^ x64 equals x132 | x64, e.g. x132 = 1100 and x64 = 1010
        // give 0100 ^ 1010 = 1110. It feeds x163 and is then replaced by x132 & x60, which x126
        // and x60 read.
        this.state.x74 = this.state.x132 & ~this.state.x64;
        this.state.x74 = this.state.x64 ^ this.state.x74;
        this.state.x163 = this.state.x132 & ~this.state.x64;
        this.state.x163 = this.state.x163 & ~this.state.x14;
        this.state.x163 = this.state.x74 ^ this.state.x163;
        this.state.x74 = this.state.x132 & this.state.x60;
        this.state.x0 = this.state.x132 & this.state.x85;
        this.state.x0 = this.state.x64 ^ this.state.x0;
        this.state.x125 = this.state.x132 & ~this.state.x60;
        this.state.x125 = this.state.x85 ^ this.state.x125;
        this.state.x187 = this.state.x132 & this.state.x8;
        this.state.x131 = this.state.x132 & this.state.x64;
        this.state.x131 = this.state.x8 ^ this.state.x131;
        this.state.x131 = this.state.x131 & ~this.state.x14;
        this.state.x131 = this.state.x180 ^ this.state.x131;
        this.state.x180 = this.state.x49 ^ this.state.x132;
        this.state.x180 = this.state.x180 ^ this.state.x14;
        this.state.x126 = this.state.x126 ^ this.state.x132;
        this.state.x126 = this.state.x14 & ~this.state.x126;
        this.state.x126 = this.state.x74 ^ this.state.x126;
        // x119 still holds x64 | x49 from the x49 stage up to here; x92 and x138 above read that
        // value before it is rewritten.
        this.state.x119 = this.state.x132 & ~this.state.x119;
        this.state.x119 = this.state.x14 | this.state.x119;
        this.state.x119 = this.state.x0 ^ this.state.x119;
        this.state.x60 = this.state.x132 & this.state.x60;
        this.state.x60 = this.state.x64 ^ this.state.x60;
        this.state.x60 = this.state.x14 & this.state.x60;
        this.state.x60 = this.state.x74 ^ this.state.x60;
        // x88 is XORed with x121 only after its two reads above; the result feeds x96, and x88 is
        // then reused for the x181 and x182 chains.
        this.state.x88 = this.state.x88 ^ this.state.x121;
        this.state.x96 = this.state.x88 ^ this.state.x96;
        this.state.x88 = this.state.x121 | this.state.x181;
        this.state.x88 = this.state.x18 ^ this.state.x88;
        this.state.x141 = this.state.x88 ^ this.state.x141;
        this.state.x141 = this.state.x141 & ~this.state.x83;
        this.state.x88 = this.state.x182 & ~this.state.x121;
        this.state.x88 = this.state.x184 ^ this.state.x88;
        // x164 absorbs the x184 chain; x88 = ~x164 is taken now, but x164 is overwritten in the
        // x32 and x140 stages, so x88 matches only this value.
        this.state.x164 = this.state.x88 ^ this.state.x164;
        this.state.x88 = ~this.state.x164;
        this.state.x18 = this.state.x87 & this.state.x121;
        this.state.x18 = this.state.x57 ^ this.state.x18;
        // x34 absorbs the x57 chain and is not written again; with x124 it yields the words below.
        // For x34 = 1100 and x124 = 1010: x18 = 0100, x0 = 0010, x8 = 1000, x165 = 0010, x123 =
        // 0110, x95 = 1110 and x177 = 0100, so x165 matches x0 and x177 matches x18.
        this.state.x34 = this.state.x18 ^ this.state.x34;
        this.state.x18 = this.state.x34 & ~this.state.x124;
        this.state.x0 = this.state.x124 & ~this.state.x34;
        this.state.x8 = this.state.x34 & this.state.x124;
        this.state.x165 = this.state.x124 & ~this.state.x8;
        this.state.x123 = this.state.x34 ^ this.state.x124;
        this.state.x17 = this.state.x123 & this.state.x42;
        // Since x34 is not written again in this method, x168 leaves the call as the complement of
        // the final x34.
        this.state.x168 = ~this.state.x34;
        this.state.x95 = this.state.x34 | this.state.x124;
        this.state.x177 = this.state.x95 & ~this.state.x124;
        this.state.x157 = this.state.x121 | this.state.x157;
        this.state.x157 = this.state.x114 ^ this.state.x157;
        this.state.x157 = this.state.x157 & this.state.x97;
        // The old x182 was read into x88 above and is read once more here, passing through x184
        // into x108; only after that is x182 reset to x108 & x122.
        this.state.x182 = this.state.x121 & ~this.state.x182;
        this.state.x182 = this.state.x184 ^ this.state.x182;
        this.state.x108 = this.state.x182 ^ this.state.x108;
        this.state.x182 = this.state.x108 & this.state.x122;
        this.state.x184 = this.state.x108 & ~this.state.x93;
        this.state.x166 = this.state.x121 | this.state.x166;
        this.state.x166 = this.state.x162 ^ this.state.x166;
        this.state.x144 = this.state.x166 ^ this.state.x144;
        this.state.x141 = this.state.x144 ^ this.state.x141;
        this.state.x20 = this.state.x141 ^ this.state.x20;
        this.state.x19 = this.state.x19 & this.state.x121;
        this.state.x19 = this.state.x181 ^ this.state.x19;
        this.state.x19 = this.state.x97 & ~this.state.x19;
        this.state.x19 = this.state.x183 ^ this.state.x19;
        this.state.x19 = this.state.x19 & ~this.state.x83;
        this.state.x19 = this.state.x96 ^ this.state.x19;
        // x135 absorbs the x19 chain, and x19 is immediately reused for x135 & x24, which stays
        // untouched until it is XORed into x101 in the x2 stage.
        this.state.x135 = this.state.x19 ^ this.state.x135;
        this.state.x19 = this.state.x135 & this.state.x24;
        this.state.x162 = this.state.x162 & ~this.state.x121;
        this.state.x162 = this.state.x70 ^ this.state.x162;
        this.state.x157 = this.state.x162 ^ this.state.x157;
        this.state.x179 = this.state.x157 ^ this.state.x179;
        // x46 still holds the value it got from x66 at the very start; x38 & ~x46 below reads it
        // once more and then overwrites it.
        this.state.x179 = this.state.x179 ^ this.state.x46;
        this.state.x157 = this.state.x179 | this.state.x44;
        this.state.x162 = this.state.x179 & this.state.x44;
        // x70 here and x87 a few lines down are complements of x179 and x149 as they stand now;
        // both sources are rewritten later in this method, so the pairs do not stay complementary.
        this.state.x70 = ~this.state.x179;
        this.state.x87 = this.state.x121 | this.state.x87;
        this.state.x87 = this.state.x57 ^ this.state.x87;
        this.state.x149 = this.state.x87 ^ this.state.x149;
        this.state.x87 = ~this.state.x149;
        // This group is the last to read the incoming x38 and x76; both are reused as scratch
        // right after the x9 update, so any further use of their incoming values belongs above
        // that update.
        this.state.x173 = this.state.x38 & this.state.x173;
        this.state.x173 = this.state.x99 ^ this.state.x173;
        this.state.x173 = this.state.x76 & this.state.x173;
        this.state.x46 = this.state.x38 & ~this.state.x46;
        this.state.x46 = this.state.x28 ^ this.state.x46;
        this.state.x173 = this.state.x46 ^ this.state.x173;
        this.state.x173 = this.state.x30 | this.state.x173;
        this.state.x33 = this.state.x46 ^ this.state.x33;
        this.state.x173 = this.state.x33 ^ this.state.x173;
        this.state.x173 = this.state.x54 & ~this.state.x173;
        this.state.x173 = this.state.x58 ^ this.state.x173;
        // x9 absorbs the x58 chain and drives the next group together with x89, x115, x112, x134
        // and x63; it receives a second XOR at the x54 stage.
        this.state.x9 = this.state.x173 ^ this.state.x9;
        this.state.x173 = this.state.x9 | this.state.x89;
        this.state.x58 = this.state.x115 | this.state.x173;
        this.state.x58 = this.state.x9 ^ this.state.x58;
        // x33 and x173 split x9 | x89 by x112: x33 keeps the bits where x112 is 1, and x173 gets
        // x112 & ~(x9 | x89) before the XOR with x58.
        this.state.x33 = this.state.x173 & this.state.x112;
        this.state.x173 = this.state.x112 & ~this.state.x173;
        this.state.x173 = this.state.x58 ^ this.state.x173;
        this.state.x58 = this.state.x89 & ~this.state.x9;
        // x58 is x89 & ~x9, so x89 & ~x58 reduces to x89 & x9: for x89 = 1100 and x9 = 1010, x58 =
        // 0100 and x28 = 1000. The same bits are formed again into x173 further down.
        this.state.x28 = this.state.x89 & ~this.state.x58;
        this.state.x133 = this.state.x58 ^ this.state.x133;
        this.state.x133 = this.state.x133 & ~this.state.x112;
        this.state.x133 = this.state.x158 ^ this.state.x133;
        this.state.x118 = this.state.x58 ^ this.state.x118;
        this.state.x38 = this.state.x9 & ~this.state.x89;
        this.state.x76 = this.state.x112 & ~this.state.x38;
        this.state.x76 = this.state.x118 ^ this.state.x76;
        this.state.x35 = this.state.x76 ^ this.state.x35;
        this.state.x153 = this.state.x38 ^ this.state.x153;
        this.state.x153 = this.state.x112 & ~this.state.x153;
        this.state.x153 = this.state.x28 ^ this.state.x153;
        this.state.x153 = this.state.x134 & ~this.state.x153;
        // With x38 = x9 & ~x89 from above, x89 | x38 equals x89 | x9, and x76 is then x9 ^ x89;
        // for x89 = 1100 and x9 = 1010 these are 1110 and 0110.
        this.state.x28 = this.state.x89 | this.state.x38;
        this.state.x76 = this.state.x9 ^ this.state.x89;
        this.state.x118 = this.state.x76 & ~this.state.x115;
        this.state.x118 = this.state.x76 ^ this.state.x118;
        this.state.x118 = this.state.x118 & this.state.x112;
        this.state.x118 = this.state.x158 ^ this.state.x118;
        this.state.x118 = this.state.x134 & ~this.state.x118;
        this.state.x118 = this.state.x173 ^ this.state.x118;
        // x63 is only read, as an OR or AND mask, in this group; nothing in this method writes it.
        this.state.x118 = this.state.x63 | this.state.x118;
        this.state.x109 = this.state.x76 ^ this.state.x109;
        this.state.x173 = this.state.x109 & ~this.state.x112;
        this.state.x173 = this.state.x109 ^ this.state.x173;
        this.state.x158 = this.state.x109 & this.state.x112;
        this.state.x109 = this.state.x112 & ~this.state.x109;
        this.state.x109 = this.state.x58 ^ this.state.x109;
        this.state.x58 = this.state.x115 | this.state.x76;
        this.state.x58 = this.state.x38 ^ this.state.x58;
        this.state.x58 = this.state.x112 & ~this.state.x58;
        this.state.x38 = this.state.x76 ^ this.state.x115;
        this.state.x33 = this.state.x38 ^ this.state.x33;
        this.state.x153 = this.state.x33 ^ this.state.x153;
        this.state.x118 = this.state.x153 ^ this.state.x118;
        // x26 absorbs the x118 chain and selects the next group, mostly with x34, x124, x42 and
        // x135; x118 is reused at once as x135 & ~x26.
        this.state.x26 = this.state.x118 ^ this.state.x26;
        this.state.x118 = this.state.x135 & ~this.state.x26;
        this.state.x33 = this.state.x26 & this.state.x95;
        this.state.x38 = this.state.x26 & this.state.x18;
        this.state.x38 = this.state.x177 ^ this.state.x38;
        this.state.x99 = this.state.x26 & this.state.x34;
        this.state.x99 = this.state.x123 ^ this.state.x99;
        this.state.x99 = this.state.x99 & this.state.x42;
        // x57 is overwritten with x26 ^ x135 only after its earlier reads in the x34 and x149
        // chains.
        this.state.x57 = this.state.x26 ^ this.state.x135;
        this.state.x96 = this.state.x26 & this.state.x124;
        this.state.x96 = this.state.x34 ^ this.state.x96;
        this.state.x183 = this.state.x96 & ~this.state.x42;
        this.state.x181 = this.state.x26 & ~this.state.x34;
        this.state.x181 = this.state.x18 ^ this.state.x181;
        this.state.x181 = this.state.x181 & ~this.state.x42;
        this.state.x177 = this.state.x26 & ~this.state.x177;
        this.state.x177 = this.state.x0 ^ this.state.x177;
        this.state.x177 = this.state.x177 & ~this.state.x42;
        this.state.x18 = this.state.x26 & ~this.state.x8;
        this.state.x18 = this.state.x95 ^ this.state.x18;
        this.state.x141 = this.state.x26 & this.state.x124;
        this.state.x183 = this.state.x141 ^ this.state.x183;
        this.state.x141 = this.state.x26 & ~this.state.x165;
        this.state.x141 = this.state.x123 ^ this.state.x141;
        this.state.x144 = this.state.x42 | this.state.x141;
        this.state.x166 = this.state.x26 & ~this.state.x34;
        this.state.x166 = this.state.x124 ^ this.state.x166;
        // x114 and x166 receive the same value here and diverge later: x114 is XORed with x26 &
        // ~x165 and x166 with x96.
        this.state.x114 = this.state.x42 | this.state.x166;
        this.state.x166 = this.state.x42 | this.state.x166;
        this.state.x0 = this.state.x26 & this.state.x0;
        this.state.x0 = this.state.x42 | this.state.x0;
        // For x26 = 1100 and x135 = 1010 the derived words are x175 = 1000, x71 = x135 & ~x175 =
        // 0010, x127 = 1110, x101 = x127 & ~x135 = 0100 and x139 = 0100. So x101 and x139 start
        // equal, and x147 and x154 both get x105 & x139 before diverging in the x2 stage.
        this.state.x175 = this.state.x26 & this.state.x135;
        this.state.x71 = this.state.x135 & ~this.state.x175;
        this.state.x104 = this.state.x105 & this.state.x175;
        this.state.x127 = this.state.x26 | this.state.x135;
        this.state.x101 = this.state.x127 & ~this.state.x135;
        this.state.x139 = this.state.x26 & ~this.state.x135;
        this.state.x147 = this.state.x105 & this.state.x139;
        this.state.x154 = this.state.x105 & this.state.x139;
        this.state.x156 = this.state.x26 & ~this.state.x165;
        this.state.x156 = this.state.x95 ^ this.state.x156;
        this.state.x0 = this.state.x156 ^ this.state.x0;
        this.state.x144 = this.state.x156 ^ this.state.x144;
        this.state.x156 = this.state.x26 & ~this.state.x95;
        this.state.x156 = this.state.x95 ^ this.state.x156;
        this.state.x156 = this.state.x42 | this.state.x156;
        this.state.x156 = this.state.x33 ^ this.state.x156;
        this.state.x33 = this.state.x26 & ~this.state.x165;
        this.state.x72 = this.state.x42 | this.state.x33;
        this.state.x72 = this.state.x141 ^ this.state.x72;
        this.state.x114 = this.state.x33 ^ this.state.x114;
        this.state.x33 = this.state.x26 & ~this.state.x123;
        this.state.x141 = this.state.x33 & ~this.state.x42;
        this.state.x141 = this.state.x18 ^ this.state.x141;
        this.state.x17 = this.state.x33 ^ this.state.x17;
        this.state.x33 = this.state.x26 & ~this.state.x124;
        this.state.x33 = this.state.x124 ^ this.state.x33;
        this.state.x33 = this.state.x33 & ~this.state.x42;
        this.state.x33 = this.state.x96 ^ this.state.x33;
        this.state.x96 = this.state.x26 & ~this.state.x34;
        this.state.x96 = this.state.x123 ^ this.state.x96;
        this.state.x166 = this.state.x96 ^ this.state.x166;
        // x42 is overwritten here, after every read of its earlier value in this group; the later
        // read of x42, in the x4 stage, sees this new value.
        this.state.x42 = this.state.x96 & ~this.state.x42;
        this.state.x42 = this.state.x38 ^ this.state.x42;
        this.state.x177 = this.state.x96 ^ this.state.x177;
        this.state.x95 = this.state.x26 & this.state.x95;
        this.state.x95 = this.state.x8 ^ this.state.x95;
        this.state.x146 = this.state.x95 ^ this.state.x146;
        // x95 here and x173 further down both receive x9 & ~x115; x95 feeds x8 while x173 is XORed
        // with x76 (still x9 ^ x89).
        this.state.x95 = this.state.x9 & ~this.state.x115;
        this.state.x8 = this.state.x95 & this.state.x112;
        this.state.x8 = this.state.x134 & this.state.x8;
        this.state.x8 = this.state.x173 ^ this.state.x8;
        this.state.x8 = this.state.x63 | this.state.x8;
        this.state.x173 = this.state.x9 & this.state.x89;
        this.state.x36 = this.state.x173 ^ this.state.x36;
        this.state.x36 = this.state.x36 & this.state.x112;
        this.state.x173 = this.state.x9 & ~this.state.x115;
        this.state.x173 = this.state.x76 ^ this.state.x173;
        this.state.x58 = this.state.x173 ^ this.state.x58;
        this.state.x58 = this.state.x134 & ~this.state.x58;
        this.state.x58 = this.state.x109 ^ this.state.x58;
        this.state.x58 = this.state.x63 & this.state.x58;
        this.state.x58 = this.state.x153 ^ this.state.x58;
        // x30 absorbs the x58 chain and, with x44, yields derived words. For x44 = 1100 and x30 =
        // 1010: x58 = 0110, x153 = 1000, x109 = 0100, x30 | x109 = 1110 before the ~x179 mask, x76
        // = 0010, x96 = x30 & ~x76 = 1000 (equal to x153), and x18 = 1110.
        this.state.x30 = this.state.x58 ^ this.state.x30;
        this.state.x58 = this.state.x44 ^ this.state.x30;
        this.state.x153 = this.state.x44 & this.state.x30;
        this.state.x109 = this.state.x44 & ~this.state.x30;
        this.state.x173 = this.state.x30 | this.state.x109;
        this.state.x173 = this.state.x173 & ~this.state.x179;
        this.state.x76 = this.state.x30 & ~this.state.x44;
        this.state.x96 = this.state.x30 & ~this.state.x76;
        this.state.x38 = this.state.x96 & ~this.state.x179;
        this.state.x123 = this.state.x179 | this.state.x96;
        this.state.x18 = this.state.x44 | this.state.x30;
        // x30 is not written again in this method, so x111 leaves the call as the complement of
        // the final x30.
        this.state.x111 = ~this.state.x30;
        this.state.x69 = this.state.x115 | this.state.x9;
        this.state.x69 = this.state.x28 ^ this.state.x69;
        this.state.x28 = this.state.x112 | this.state.x69;
        this.state.x28 = this.state.x95 ^ this.state.x28;
        this.state.x28 = this.state.x134 & this.state.x28;
        this.state.x28 = this.state.x133 ^ this.state.x28;
        this.state.x8 = this.state.x28 ^ this.state.x8;
        // x40 absorbs the x8 chain; neither x40 nor x8 is written again, so x8 leaves the call as
        // ~x40. x40 then masks x169, x62, x193 and others in the x2 stage.
        this.state.x40 = this.state.x8 ^ this.state.x40;
        this.state.x8 = ~this.state.x40;
        this.state.x36 = this.state.x69 ^ this.state.x36;
        this.state.x36 = this.state.x134 & this.state.x36;
        this.state.x158 = this.state.x69 ^ this.state.x158;
        this.state.x36 = this.state.x158 ^ this.state.x36;
        this.state.x36 = this.state.x36 & ~this.state.x63;
        this.state.x36 = this.state.x35 ^ this.state.x36;
        // x12 absorbs the x36 chain and pairs with x20. For x12 = 1100 and x20 = 1010: x36 = 0010,
        // x158 = 0110, x69 = 0100, x28 = x69 | x20 = 1110 (that is x12 | x20) and x95 = 1000. x133
        // = ~x12 stays a true complement because x12 is not written again.
        this.state.x12 = this.state.x36 ^ this.state.x12;
        this.state.x36 = this.state.x20 & ~this.state.x12;
        // x35 was consumed by the XOR into x36 above, so it can be overwritten with x36 & ~x122.
        this.state.x35 = this.state.x36 & ~this.state.x122;
        this.state.x158 = this.state.x12 ^ this.state.x20;
        this.state.x69 = this.state.x12 & ~this.state.x20;
        this.state.x28 = this.state.x69 | this.state.x20;
        this.state.x133 = ~this.state.x12;
        this.state.x95 = this.state.x20 & this.state.x12;
        this.state.x91 = this.state.x46 ^ this.state.x91;
        this.state.x94 = this.state.x91 ^ this.state.x94;
        this.state.x94 = this.state.x54 & this.state.x94;
        this.state.x94 = this.state.x73 ^ this.state.x94;
        // x61 absorbs the x94 chain and selects the next stretch with x100, x136, x39, x171, x186,
        // x7 and others. It keeps this value until it is recomputed in the x140 stage, so the XOR
        // into x157 at the x54 stage still reads it.
        this.state.x61 = this.state.x94 ^ this.state.x61;
        this.state.x94 = this.state.x61 & ~this.state.x100;
        this.state.x94 = this.state.x136 ^ this.state.x94;
        this.state.x73 = this.state.x61 & ~this.state.x39;
        this.state.x73 = this.state.x1 ^ this.state.x73;
        this.state.x73 = this.state.x73 & ~this.state.x15;
        this.state.x73 = this.state.x81 ^ this.state.x73;
        this.state.x91 = this.state.x61 & ~this.state.x39;
        this.state.x91 = this.state.x39 ^ this.state.x91;
        this.state.x91 = this.state.x31 | this.state.x91;
        this.state.x46 = this.state.x61 & this.state.x136;
        this.state.x46 = this.state.x39 ^ this.state.x46;
        this.state.x98 = this.state.x61 & this.state.x171;
        this.state.x98 = this.state.x155 ^ this.state.x98;
        this.state.x113 = this.state.x98 ^ this.state.x113;
        this.state.x98 = this.state.x61 & ~this.state.x136;
        this.state.x98 = this.state.x1 ^ this.state.x98;
        this.state.x68 = this.state.x61 & this.state.x171;
        this.state.x91 = this.state.x68 ^ this.state.x91;
        this.state.x91 = this.state.x23 & this.state.x91;
        this.state.x68 = this.state.x61 & ~this.state.x186;
        this.state.x68 = this.state.x15 | this.state.x68;
        this.state.x68 = this.state.x46 ^ this.state.x68;
        this.state.x46 = this.state.x61 & ~this.state.x100;
        this.state.x46 = this.state.x155 ^ this.state.x46;
        this.state.x13 = this.state.x61 & this.state.x171;
        this.state.x13 = this.state.x100 ^ this.state.x13;
        this.state.x13 = this.state.x31 | this.state.x13;
        // x159 absorbs a chain selected by x61 and, with x86, x24 and x44, yields the words below
        // that the x32 stage later masks and folds into x83, x84, x41 and x137.
        this.state.x151 = this.state.x61 & ~this.state.x151;
        this.state.x151 = this.state.x130 ^ this.state.x151;
        this.state.x159 = this.state.x151 ^ this.state.x159;
        this.state.x151 = this.state.x159 & this.state.x86;
        this.state.x151 = this.state.x151 & ~this.state.x24;
        this.state.x151 = this.state.x86 ^ this.state.x151;
        this.state.x6 = this.state.x151 ^ this.state.x6;
        this.state.x130 = this.state.x86 & ~this.state.x159;
        this.state.x130 = this.state.x130 & ~this.state.x24;
        this.state.x130 = this.state.x86 ^ this.state.x130;
        // x137 = x159 & ~x86; x116 then takes x137 ^ (x137 & ~x24), which is x137 & x24, for the
        // XOR into x128.
        this.state.x137 = this.state.x159 & ~this.state.x86;
        this.state.x116 = this.state.x137 & ~this.state.x24;
        this.state.x116 = this.state.x137 ^ this.state.x116;
        this.state.x128 = this.state.x116 ^ this.state.x128;
        this.state.x116 = this.state.x24 | this.state.x137;
        this.state.x116 = this.state.x86 ^ this.state.x116;
        this.state.x137 = this.state.x24 | this.state.x137;
        this.state.x79 = this.state.x159 | this.state.x86;
        this.state.x79 = this.state.x79 ^ this.state.x24;
        this.state.x79 = this.state.x79 & this.state.x44;
        this.state.x106 = this.state.x159 & ~this.state.x24;
        this.state.x106 = this.state.x86 ^ this.state.x106;
        this.state.x152 = this.state.x44 | this.state.x106;
        this.state.x152 = this.state.x151 ^ this.state.x152;
        this.state.x151 = this.state.x106 & ~this.state.x44;
        this.state.x151 = this.state.x86 ^ this.state.x151;
        this.state.x79 = this.state.x106 ^ this.state.x79;
        // x106 = ~x159 uses x159 before it is rewritten with the x44 mask below and again in the
        // x32 stage.
        this.state.x106 = ~this.state.x159;
        this.state.x80 = this.state.x159 ^ this.state.x86;
        this.state.x185 = this.state.x80 ^ this.state.x185;
        this.state.x59 = this.state.x44 | this.state.x185;
        this.state.x59 = this.state.x137 ^ this.state.x59;
        this.state.x185 = this.state.x185 & ~this.state.x44;
        this.state.x137 = this.state.x24 | this.state.x80;
        this.state.x137 = this.state.x159 ^ this.state.x137;
        this.state.x16 = this.state.x44 | this.state.x137;
        this.state.x16 = this.state.x86 ^ this.state.x16;
        this.state.x137 = this.state.x44 | this.state.x137;
        this.state.x137 = this.state.x116 ^ this.state.x137;
        this.state.x116 = this.state.x24 | this.state.x80;
        this.state.x116 = this.state.x86 ^ this.state.x116;
        // x86 is reused: x116 ^ (x116 & ~x44) is just x116 & x44, e.g. x116 = 1100 and x44 = 1010
        // give 0100 and then 1000. All reads of the incoming x86 are above this point; the x32
        // stage reads this new value.
        this.state.x86 = this.state.x116 & ~this.state.x44;
        this.state.x86 = this.state.x116 ^ this.state.x86;
        this.state.x116 = this.state.x80 ^ this.state.x24;
        this.state.x3 = this.state.x116 ^ this.state.x3;
        this.state.x116 = this.state.x80 & ~this.state.x24;
        this.state.x116 = this.state.x159 ^ this.state.x116;
        this.state.x185 = this.state.x116 ^ this.state.x185;
        this.state.x80 = this.state.x80 & this.state.x44;
        this.state.x80 = this.state.x66 ^ this.state.x80;
        this.state.x159 = this.state.x159 & ~this.state.x44;
        this.state.x159 = this.state.x130 ^ this.state.x159;
        this.state.x148 = this.state.x61 & ~this.state.x148;
        this.state.x148 = this.state.x172 ^ this.state.x148;
        // x2 absorbs the x148 chain and selects the next large group with x24, x135, x149, x105,
        // x10 and x40; x2 is replaced twice near the end of this group, so reads that need this
        // value must stay above those rewrites.
        this.state.x2 = this.state.x148 ^ this.state.x2;
        this.state.x148 = this.state.x105 & this.state.x2;
        this.state.x148 = this.state.x57 ^ this.state.x148;
        this.state.x172 = this.state.x135 & this.state.x2;
        this.state.x101 = this.state.x2 | this.state.x101;
        this.state.x101 = this.state.x118 ^ this.state.x101;
        // x130 = x2 & ~x24 feeds x66 and x116 and is then reused for x139 ^ (x127 & ~x2), which is
        // read in the x172 chain.
        this.state.x130 = this.state.x2 & ~this.state.x24;
        this.state.x66 = this.state.x130 ^ this.state.x135;
        this.state.x116 = this.state.x135 & this.state.x130;
        this.state.x116 = this.state.x130 ^ this.state.x116;
        this.state.x116 = this.state.x116 & this.state.x149;
        this.state.x130 = this.state.x127 & ~this.state.x2;
        this.state.x130 = this.state.x139 ^ this.state.x130;
        this.state.x75 = this.state.x2 | this.state.x71;
        this.state.x75 = this.state.x10 & ~this.state.x75;
        this.state.x175 = this.state.x175 ^ this.state.x2;
        this.state.x104 = this.state.x175 ^ this.state.x104;
        this.state.x104 = this.state.x10 & ~this.state.x104;
        this.state.x104 = this.state.x148 ^ this.state.x104;
        this.state.x148 = this.state.x2 | this.state.x127;
        this.state.x148 = this.state.x127 ^ this.state.x148;
        this.state.x147 = this.state.x148 ^ this.state.x147;
        this.state.x147 = this.state.x10 & this.state.x147;
        // x175 = x2 | x24 is read by the next several statements before being narrowed with ~x24
        // below, which leaves x2 & ~x24; for x2 = 1100 and x24 = 1010 that is 1110, then 0100.
        this.state.x175 = this.state.x2 | this.state.x24;
        this.state.x169 = this.state.x135 & ~this.state.x175;
        this.state.x169 = this.state.x175 ^ this.state.x169;
        this.state.x169 = this.state.x149 | this.state.x169;
        this.state.x116 = this.state.x175 ^ this.state.x116;
        this.state.x120 = this.state.x135 & this.state.x175;
        this.state.x103 = this.state.x149 | this.state.x175;
        this.state.x25 = this.state.x135 & this.state.x175;
        this.state.x25 = this.state.x24 ^ this.state.x25;
        this.state.x169 = this.state.x25 ^ this.state.x169;
        this.state.x169 = this.state.x169 & ~this.state.x40;
        this.state.x175 = this.state.x175 & ~this.state.x24;
        this.state.x25 = this.state.x118 & ~this.state.x2;
        this.state.x25 = this.state.x57 ^ this.state.x25;
        this.state.x145 = this.state.x105 & ~this.state.x25;
        this.state.x77 = this.state.x105 & this.state.x25;
        this.state.x107 = ~this.state.x2;
        this.state.x188 = this.state.x2 | this.state.x127;
        this.state.x188 = this.state.x71 ^ this.state.x188;
        this.state.x188 = this.state.x105 & this.state.x188;
        this.state.x188 = this.state.x101 ^ this.state.x188;
        this.state.x101 = this.state.x2 | this.state.x135;
        this.state.x101 = this.state.x127 ^ this.state.x101;
        this.state.x170 = this.state.x105 & ~this.state.x101;
        // x62 = x24 & ~x2, x192 = x2 ^ x24 and, later, x127 = x2 & x24 split x24 by x2; for x2 =
        // 1100 and x24 = 1010 they are 0010, 0110 and 1000.
        this.state.x62 = this.state.x24 & ~this.state.x2;
        this.state.x189 = this.state.x135 & this.state.x62;
        this.state.x189 = this.state.x189 & ~this.state.x149;
        this.state.x190 = this.state.x149 | this.state.x62;
        this.state.x190 = this.state.x66 ^ this.state.x190;
        this.state.x66 = this.state.x135 & this.state.x62;
        this.state.x62 = this.state.x62 & this.state.x149;
        this.state.x191 = this.state.x139 & ~this.state.x2;
        this.state.x191 = this.state.x10 & ~this.state.x191;
        this.state.x192 = this.state.x2 ^ this.state.x24;
        this.state.x193 = this.state.x192 & ~this.state.x149;
        this.state.x194 = this.state.x135 & ~this.state.x192;
        this.state.x194 = this.state.x24 ^ this.state.x194;
        this.state.x62 = this.state.x194 ^ this.state.x62;
        this.state.x62 = this.state.x40 | this.state.x62;
        this.state.x62 = this.state.x116 ^ this.state.x62;
        this.state.x66 = this.state.x192 ^ this.state.x66;
        this.state.x193 = this.state.x66 ^ this.state.x193;
        this.state.x193 = this.state.x193 & ~this.state.x40;
        this.state.x66 = this.state.x127 & ~this.state.x2;
        this.state.x66 = this.state.x57 ^ this.state.x66;
        this.state.x66 = this.state.x105 & this.state.x66;
        this.state.x66 = this.state.x25 ^ this.state.x66;
        this.state.x75 = this.state.x66 ^ this.state.x75;
        this.state.x75 = this.state.x34 | this.state.x75;
        // x57, still x26 ^ x135 from the x26 stage, is narrowed with ~x2 here, after its reads in
        // x148, x25 and x66 above.
        this.state.x57 = this.state.x57 & ~this.state.x2;
        this.state.x77 = this.state.x57 ^ this.state.x77;
        this.state.x71 = this.state.x2 | this.state.x71;
        this.state.x71 = this.state.x135 ^ this.state.x71;
        this.state.x66 = this.state.x71 | this.state.x105;
        this.state.x66 = this.state.x25 ^ this.state.x66;
        this.state.x191 = this.state.x66 ^ this.state.x191;
        this.state.x75 = this.state.x191 ^ this.state.x75;
        this.state.x45 = this.state.x75 ^ this.state.x45;
        this.state.x145 = this.state.x71 ^ this.state.x145;
        this.state.x127 = this.state.x127 & ~this.state.x2;
        this.state.x127 = this.state.x135 ^ this.state.x127;
        this.state.x170 = this.state.x127 ^ this.state.x170;
        this.state.x127 = this.state.x127 & ~this.state.x105;
        this.state.x127 = this.state.x101 ^ this.state.x127;
        this.state.x147 = this.state.x127 ^ this.state.x147;
        this.state.x147 = this.state.x34 | this.state.x147;
        this.state.x127 = this.state.x2 & this.state.x24;
        this.state.x101 = this.state.x149 | this.state.x127;
        this.state.x101 = this.state.x19 ^ this.state.x101;
        this.state.x101 = this.state.x40 | this.state.x101;
        this.state.x120 = this.state.x127 ^ this.state.x120;
        this.state.x19 = this.state.x135 & this.state.x127;
        this.state.x71 = this.state.x40 | this.state.x19;
        this.state.x101 = this.state.x19 ^ this.state.x101;
        this.state.x19 = this.state.x135 & ~this.state.x127;
        this.state.x19 = this.state.x2 ^ this.state.x19;
        this.state.x19 = this.state.x19 & ~this.state.x149;
        this.state.x19 = this.state.x120 ^ this.state.x19;
        this.state.x120 = this.state.x135 & ~this.state.x127;
        this.state.x120 = this.state.x149 | this.state.x120;
        this.state.x120 = this.state.x192 ^ this.state.x120;
        this.state.x71 = this.state.x120 ^ this.state.x71;
        this.state.x172 = this.state.x127 ^ this.state.x172;
        this.state.x120 = this.state.x135 & ~this.state.x127;
        this.state.x120 = this.state.x24 ^ this.state.x120;
        this.state.x189 = this.state.x120 ^ this.state.x189;
        this.state.x189 = this.state.x189 & ~this.state.x40;
        this.state.x189 = this.state.x190 ^ this.state.x189;
        // With x127 = x2 & x24, x24 & ~x127 gives x24 & ~x2 again (0010 in the example above),
        // this time in x127.
        this.state.x127 = this.state.x24 & ~this.state.x127;
        this.state.x127 = this.state.x135 & ~this.state.x127;
        this.state.x127 = this.state.x175 ^ this.state.x127;
        this.state.x127 = this.state.x149 & ~this.state.x127;
        this.state.x175 = this.state.x135 & this.state.x2;
        this.state.x175 = this.state.x2 ^ this.state.x175;
        this.state.x175 = this.state.x175 & ~this.state.x149;
        this.state.x175 = this.state.x172 ^ this.state.x175;
        this.state.x172 = this.state.x135 & ~this.state.x2;
        this.state.x172 = this.state.x135 ^ this.state.x172;
        // x24 is overwritten only after every read of the value it got from x128. x172 here is
        // x135 & x2, since (x135 & ~x2) ^ x135 keeps the bits where x2 is 1. The value of x24 left
        // by the call is the one formed here.
        this.state.x24 = this.state.x172 & ~this.state.x105;
        this.state.x24 = this.state.x148 ^ this.state.x24;
        this.state.x24 = this.state.x10 & ~this.state.x24;
        this.state.x24 = this.state.x188 ^ this.state.x24;
        this.state.x147 = this.state.x24 ^ this.state.x147;
        this.state.x147 = this.state.x147 ^ this.state.x39;
        this.state.x172 = this.state.x105 & this.state.x172;
        this.state.x172 = this.state.x130 ^ this.state.x172;
        this.state.x172 = this.state.x10 & this.state.x172;
        this.state.x172 = this.state.x170 ^ this.state.x172;
        this.state.x172 = this.state.x172 & ~this.state.x34;
        this.state.x172 = this.state.x104 ^ this.state.x172;
        // x56 ends as ~(x56 ^ x172); x55, x51, x7, x161, x157, x129, x83, x137 and x101 are
        // finished the same way, with a complement after the XOR.
        this.state.x56 = this.state.x172 ^ this.state.x56;
        this.state.x56 = ~this.state.x56;
        // x118, still x135 & ~x26, is narrowed with ~x2 and XORed with x26, then reaches x2's
        // chain through x154; this is its last write in the method.
        this.state.x118 = this.state.x118 & ~this.state.x2;
        this.state.x118 = this.state.x26 ^ this.state.x118;
        this.state.x154 = this.state.x118 ^ this.state.x154;
        this.state.x154 = this.state.x10 & ~this.state.x154;
        this.state.x154 = this.state.x145 ^ this.state.x154;
        this.state.x145 = this.state.x135 & this.state.x2;
        this.state.x145 = this.state.x192 ^ this.state.x145;
        this.state.x127 = this.state.x145 ^ this.state.x127;
        this.state.x169 = this.state.x127 ^ this.state.x169;
        this.state.x103 = this.state.x145 ^ this.state.x103;
        this.state.x103 = this.state.x103 & ~this.state.x40;
        this.state.x103 = this.state.x175 ^ this.state.x103;
        this.state.x149 = this.state.x145 & ~this.state.x149;
        this.state.x149 = this.state.x194 ^ this.state.x149;
        this.state.x149 = this.state.x40 | this.state.x149;
        this.state.x149 = this.state.x19 ^ this.state.x149;
        // x2 is now reused as scratch, first for the chain that ends in x134 and then for x61 ^
        // (x98 & ~x15), which is the value it keeps when the call returns.
        this.state.x2 = this.state.x139 ^ this.state.x2;
        this.state.x2 = this.state.x105 & ~this.state.x2;
        this.state.x2 = this.state.x57 ^ this.state.x2;
        this.state.x2 = this.state.x10 & this.state.x2;
        this.state.x2 = this.state.x77 ^ this.state.x2;
        this.state.x2 = this.state.x34 | this.state.x2;
        this.state.x2 = this.state.x154 ^ this.state.x2;
        this.state.x134 = this.state.x2 ^ this.state.x134;
        // x136 is overwritten only after its reads in the x94, x46 and x98 updates above; its new
        // value x61 & ~x136 is used by x186 in the x171 chain.
        this.state.x136 = this.state.x61 & ~this.state.x136;
        this.state.x81 = this.state.x61 & ~this.state.x81;
        this.state.x81 = this.state.x7 ^ this.state.x81;
        this.state.x81 = this.state.x31 | this.state.x81;
        this.state.x81 = this.state.x98 ^ this.state.x81;
        this.state.x81 = this.state.x23 & ~this.state.x81;
        this.state.x98 = this.state.x61 & ~this.state.x7;
        this.state.x2 = this.state.x98 & ~this.state.x15;
        this.state.x2 = this.state.x61 ^ this.state.x2;
        this.state.x13 = this.state.x2 ^ this.state.x13;
        this.state.x13 = this.state.x23 & ~this.state.x13;
        this.state.x98 = this.state.x15 | this.state.x98;
        this.state.x1 = this.state.x61 & this.state.x1;
        this.state.x1 = this.state.x39 ^ this.state.x1;
        this.state.x1 = this.state.x1 & this.state.x15;
        this.state.x39 = this.state.x61 & ~this.state.x155;
        this.state.x39 = this.state.x7 ^ this.state.x39;
        this.state.x39 = this.state.x15 | this.state.x39;
        this.state.x39 = this.state.x94 ^ this.state.x39;
        this.state.x39 = this.state.x31 | this.state.x39;
        this.state.x39 = this.state.x68 ^ this.state.x39;
        this.state.x81 = this.state.x39 ^ this.state.x81;
        // x50 absorbs the x81 chain; x81 = ~x50 is taken from this value, but x50 is rewritten in
        // the x54 stage. Until then x50 serves as an OR or AND-NOT mask in the x4 stage.
        this.state.x50 = this.state.x81 ^ this.state.x50;
        this.state.x81 = ~this.state.x50;
        this.state.x155 = this.state.x155 ^ this.state.x61;
        this.state.x98 = this.state.x155 ^ this.state.x98;
        this.state.x110 = this.state.x61 & ~this.state.x110;
        this.state.x110 = this.state.x78 ^ this.state.x110;
        // x22 absorbs the x110 chain and selects a group that combines x22 with words left by the
        // x132 stage and masks them with x30, ending in x55, x29, x112 and x51.
        this.state.x22 = this.state.x110 ^ this.state.x22;
        this.state.x187 = this.state.x22 & ~this.state.x187;
        this.state.x187 = this.state.x142 ^ this.state.x187;
        this.state.x90 = this.state.x22 & ~this.state.x90;
        this.state.x90 = this.state.x92 ^ this.state.x90;
        this.state.x90 = this.state.x30 & this.state.x90;
        this.state.x48 = this.state.x22 & this.state.x48;
        this.state.x48 = this.state.x126 ^ this.state.x48;
        this.state.x90 = this.state.x48 ^ this.state.x90;
        this.state.x55 = this.state.x90 ^ this.state.x55;
        this.state.x55 = ~this.state.x55;
        this.state.x125 = this.state.x22 & this.state.x125;
        this.state.x125 = this.state.x119 ^ this.state.x125;
        this.state.x85 = this.state.x22 & this.state.x85;
        this.state.x85 = this.state.x43 ^ this.state.x85;
        this.state.x85 = this.state.x30 & ~this.state.x85;
        this.state.x85 = this.state.x187 ^ this.state.x85;
        this.state.x29 = this.state.x85 ^ this.state.x29;
        this.state.x163 = this.state.x22 & ~this.state.x163;
        this.state.x163 = this.state.x180 ^ this.state.x163;
        this.state.x74 = this.state.x22 & ~this.state.x74;
        this.state.x74 = this.state.x60 ^ this.state.x74;
        this.state.x74 = this.state.x74 & this.state.x30;
        this.state.x74 = this.state.x163 ^ this.state.x74;
        // x112 is written here, after all its reads as a mask in the x9 stage.
        this.state.x112 = this.state.x74 ^ this.state.x112;
        this.state.x138 = this.state.x22 & this.state.x138;
        this.state.x138 = this.state.x131 ^ this.state.x138;
        this.state.x138 = this.state.x30 & ~this.state.x138;
        this.state.x138 = this.state.x125 ^ this.state.x138;
        this.state.x51 = this.state.x138 ^ this.state.x51;
        this.state.x51 = ~this.state.x51;
        this.state.x102 = this.state.x61 & this.state.x102;
        this.state.x102 = this.state.x27 ^ this.state.x102;
        // x4 absorbs the x102 chain and selects the next group. Words prepared in the x26 stage
        // are combined with x4, XORed with a partner and, in several chains, ORed with x50, ending
        // in x7, x161, x47 and x21.
        this.state.x4 = this.state.x102 ^ this.state.x4;
        this.state.x156 = this.state.x4 & ~this.state.x156;
        this.state.x156 = this.state.x72 ^ this.state.x156;
        this.state.x17 = this.state.x4 & this.state.x17;
        this.state.x17 = this.state.x42 ^ this.state.x17;
        this.state.x17 = this.state.x50 | this.state.x17;
        this.state.x114 = this.state.x4 & ~this.state.x114;
        this.state.x114 = this.state.x146 ^ this.state.x114;
        this.state.x114 = this.state.x114 & ~this.state.x50;
        this.state.x144 = this.state.x4 & ~this.state.x144;
        this.state.x144 = this.state.x177 ^ this.state.x144;
        this.state.x17 = this.state.x144 ^ this.state.x17;
        this.state.x7 = this.state.x17 ^ this.state.x7;
        this.state.x7 = ~this.state.x7;
        this.state.x99 = this.state.x4 & ~this.state.x99;
        this.state.x99 = this.state.x33 ^ this.state.x99;
        this.state.x141 = this.state.x4 & this.state.x141;
        this.state.x141 = this.state.x165 ^ this.state.x141;
        this.state.x141 = this.state.x50 | this.state.x141;
        this.state.x141 = this.state.x156 ^ this.state.x141;
        this.state.x161 = this.state.x141 ^ this.state.x161;
        this.state.x161 = ~this.state.x161;
        this.state.x181 = this.state.x4 & ~this.state.x181;
        this.state.x181 = this.state.x0 ^ this.state.x181;
        this.state.x114 = this.state.x181 ^ this.state.x114;
        this.state.x47 = this.state.x114 ^ this.state.x47;
        this.state.x183 = this.state.x4 & this.state.x183;
        this.state.x183 = this.state.x166 ^ this.state.x183;
        this.state.x183 = this.state.x50 | this.state.x183;
        this.state.x183 = this.state.x99 ^ this.state.x183;
        this.state.x21 = this.state.x183 ^ this.state.x21;
        // (x61 & ~x100) ^ x100 equals x61 | x100: for x61 = 1100 and x100 = 1010, 0100 ^ 1010 =
        // 1110. x100 is still the incoming word here; it is overwritten only in the x54 group
        // below.
        this.state.x183 = this.state.x61 & ~this.state.x100;
        this.state.x183 = this.state.x100 ^ this.state.x183;
        this.state.x176 = this.state.x183 ^ this.state.x176;
        this.state.x176 = this.state.x176 & ~this.state.x31;
        this.state.x176 = this.state.x73 ^ this.state.x176;
        this.state.x176 = this.state.x23 & ~this.state.x176;
        this.state.x1 = this.state.x183 ^ this.state.x1;
        this.state.x1 = this.state.x31 | this.state.x1;
        this.state.x1 = this.state.x113 ^ this.state.x1;
        this.state.x176 = this.state.x1 ^ this.state.x176;
        // x54 absorbs the x176 chain and is not written again. It selects the next group with x44,
        // x30, x58, x76, x109 and x18, masked by x179, x164 and x49, and that group feeds x157,
        // x9, x121 and x129.
        this.state.x54 = this.state.x176 ^ this.state.x54;
        this.state.x176 = this.state.x44 ^ this.state.x54;
        this.state.x1 = this.state.x54 | this.state.x18;
        this.state.x1 = this.state.x58 ^ this.state.x1;
        this.state.x1 = this.state.x179 | this.state.x1;
        this.state.x113 = this.state.x54 | this.state.x30;
        this.state.x113 = this.state.x58 ^ this.state.x113;
        this.state.x38 = this.state.x113 ^ this.state.x38;
        this.state.x113 = this.state.x76 & ~this.state.x54;
        this.state.x173 = this.state.x113 ^ this.state.x173;
        this.state.x173 = this.state.x164 | this.state.x173;
        this.state.x73 = this.state.x54 | this.state.x76;
        this.state.x73 = this.state.x30 ^ this.state.x73;
        // x100 becomes scratch only now, after its last read as an incoming word in the x183
        // update above.
        this.state.x100 = this.state.x58 & ~this.state.x54;
        this.state.x18 = this.state.x54 | this.state.x18;
        this.state.x18 = this.state.x44 ^ this.state.x18;
        this.state.x99 = this.state.x179 | this.state.x18;
        this.state.x157 = this.state.x18 ^ this.state.x157;
        this.state.x157 = this.state.x164 | this.state.x157;
        this.state.x50 = this.state.x153 & ~this.state.x54;
        this.state.x50 = this.state.x50 & ~this.state.x179;
        this.state.x50 = this.state.x164 | this.state.x50;
        this.state.x166 = this.state.x54 | this.state.x30;
        this.state.x166 = this.state.x96 ^ this.state.x166;
        this.state.x96 = this.state.x76 & ~this.state.x54;
        this.state.x96 = this.state.x76 ^ this.state.x96;
        this.state.x96 = this.state.x179 | this.state.x96;
        this.state.x114 = this.state.x30 & ~this.state.x54;
        this.state.x96 = this.state.x114 ^ this.state.x96;
        this.state.x114 = this.state.x54 | this.state.x30;
        this.state.x114 = this.state.x30 ^ this.state.x114;
        this.state.x114 = this.state.x114 & ~this.state.x179;
        this.state.x114 = this.state.x100 ^ this.state.x114;
        this.state.x100 = this.state.x109 & ~this.state.x54;
        this.state.x100 = this.state.x109 ^ this.state.x100;
        this.state.x181 = this.state.x179 | this.state.x100;
        this.state.x181 = this.state.x176 ^ this.state.x181;
        // x176 is reused: the x44 ^ x54 it held was consumed by x181 above, and it now becomes x30
        // ^ (x44 & ~x54).
        this.state.x176 = this.state.x44 & ~this.state.x54;
        this.state.x176 = this.state.x30 ^ this.state.x176;
        this.state.x1 = this.state.x176 ^ this.state.x1;
        this.state.x50 = this.state.x1 ^ this.state.x50;
        this.state.x176 = this.state.x179 & this.state.x176;
        this.state.x176 = this.state.x113 ^ this.state.x176;
        this.state.x157 = this.state.x176 ^ this.state.x157;
        this.state.x157 = this.state.x157 & ~this.state.x49;
        // x44 has been read above as an incoming word; from here it is scratch, and the last
        // assignment leaves it as ~x54, which stays a true complement because x54 is not written
        // again.
        this.state.x44 = this.state.x54 | this.state.x44;
        this.state.x44 = this.state.x76 ^ this.state.x44;
        this.state.x99 = this.state.x44 ^ this.state.x99;
        this.state.x44 = this.state.x54 | this.state.x76;
        this.state.x44 = this.state.x44 & ~this.state.x179;
        this.state.x44 = this.state.x18 ^ this.state.x44;
        this.state.x44 = this.state.x164 | this.state.x44;
        this.state.x44 = this.state.x114 ^ this.state.x44;
        this.state.x157 = this.state.x44 ^ this.state.x157;
        // x61 still holds the value from its XOR with the x94 chain; it is recomputed only in the
        // x140 stage.
        this.state.x157 = this.state.x157 ^ this.state.x61;
        this.state.x157 = ~this.state.x157;
        this.state.x44 = ~this.state.x54;
        this.state.x114 = this.state.x76 & ~this.state.x54;
        this.state.x114 = this.state.x153 ^ this.state.x114;
        this.state.x153 = this.state.x179 | this.state.x114;
        this.state.x153 = this.state.x100 ^ this.state.x153;
        this.state.x153 = this.state.x153 & ~this.state.x164;
        this.state.x153 = this.state.x38 ^ this.state.x153;
        this.state.x114 = this.state.x114 & ~this.state.x179;
        this.state.x114 = this.state.x166 ^ this.state.x114;
        this.state.x114 = this.state.x114 & ~this.state.x164;
        this.state.x114 = this.state.x181 ^ this.state.x114;
        this.state.x181 = this.state.x109 & ~this.state.x54;
        this.state.x181 = this.state.x58 ^ this.state.x181;
        this.state.x162 = this.state.x181 ^ this.state.x162;
        this.state.x162 = this.state.x164 | this.state.x162;
        this.state.x162 = this.state.x96 ^ this.state.x162;
        this.state.x162 = this.state.x49 | this.state.x162;
        this.state.x162 = this.state.x153 ^ this.state.x162;
        // Second contribution to x9 in this call; the first came from the x58 chain before the x9
        // group. x121 and x129 below likewise take a second XOR here.
        this.state.x9 = this.state.x162 ^ this.state.x9;
        // x179 is overwritten here after all its reads as a mask in this group; x70, the
        // complement taken in the x121 stage, does not track this new value.
        this.state.x179 = this.state.x181 & ~this.state.x179;
        this.state.x179 = this.state.x73 ^ this.state.x179;
        this.state.x173 = this.state.x179 ^ this.state.x173;
        this.state.x173 = this.state.x173 & ~this.state.x49;
        this.state.x173 = this.state.x114 ^ this.state.x173;
        this.state.x121 = this.state.x173 ^ this.state.x121;
        // x76, still x30 & ~x44 from the x30 stage, is read several times above before this final
        // update to (x54 | x76) ^ x109.
        this.state.x76 = this.state.x54 | this.state.x76;
        this.state.x76 = this.state.x109 ^ this.state.x76;
        this.state.x123 = this.state.x76 ^ this.state.x123;
        this.state.x123 = this.state.x123 & ~this.state.x164;
        this.state.x123 = this.state.x99 ^ this.state.x123;
        this.state.x123 = this.state.x49 | this.state.x123;
        this.state.x123 = this.state.x50 ^ this.state.x123;
        this.state.x129 = this.state.x123 ^ this.state.x129;
        this.state.x129 = ~this.state.x129;
        // x15 and x31 are still incoming words here; x15 is reused in the x140 stage and x31 in
        // the x171 chain, both after these reads.
        this.state.x183 = this.state.x15 | this.state.x183;
        this.state.x183 = this.state.x183 & ~this.state.x31;
        this.state.x183 = this.state.x98 ^ this.state.x183;
        this.state.x13 = this.state.x183 ^ this.state.x13;
        // x32 absorbs the x13 chain and selects the group that finishes the words prepared in the
        // x159 and x2 stages, ending in x37, x89, x83, x137, x41, x67, x84 and x101.
        this.state.x32 = this.state.x13 ^ this.state.x32;
        this.state.x193 = this.state.x32 | this.state.x193;
        this.state.x193 = this.state.x149 ^ this.state.x193;
        this.state.x37 = this.state.x193 ^ this.state.x37;
        this.state.x137 = this.state.x32 & ~this.state.x137;
        this.state.x137 = this.state.x6 ^ this.state.x137;
        this.state.x137 = this.state.x164 & ~this.state.x137;
        this.state.x152 = this.state.x32 & this.state.x152;
        this.state.x152 = this.state.x79 ^ this.state.x152;
        this.state.x152 = this.state.x152 & ~this.state.x164;
        this.state.x159 = this.state.x32 & this.state.x159;
        this.state.x159 = this.state.x164 | this.state.x159;
        this.state.x103 = this.state.x103 | this.state.x32;
        this.state.x103 = this.state.x169 ^ this.state.x103;
        this.state.x89 = this.state.x103 ^ this.state.x89;
        this.state.x86 = this.state.x32 & ~this.state.x86;
        this.state.x86 = this.state.x3 ^ this.state.x86;
        this.state.x152 = this.state.x86 ^ this.state.x152;
        this.state.x83 = this.state.x152 ^ this.state.x83;
        this.state.x83 = ~this.state.x83;
        this.state.x137 = this.state.x86 ^ this.state.x137;
        this.state.x137 = this.state.x137 ^ this.state.x31;
        this.state.x137 = ~this.state.x137;
        this.state.x59 = this.state.x32 & this.state.x59;
        this.state.x59 = this.state.x185 ^ this.state.x59;
        this.state.x159 = this.state.x59 ^ this.state.x159;
        this.state.x41 = this.state.x159 ^ this.state.x41;
        // x62 is masked with ~x32 and XORed with x189, both finished in the x2 stage, and the
        // result goes into x67.
        this.state.x62 = this.state.x62 & ~this.state.x32;
        this.state.x62 = this.state.x189 ^ this.state.x62;
        this.state.x67 = this.state.x62 ^ this.state.x67;
        this.state.x16 = this.state.x32 & ~this.state.x16;
        this.state.x16 = this.state.x128 ^ this.state.x16;
        // x164 is overwritten here with x16 & ~x164 after its reads as a mask above; it is
        // replaced again in the x140 stage, so the x88 complement taken earlier matches neither
        // value.
        this.state.x164 = this.state.x16 & ~this.state.x164;
        this.state.x151 = this.state.x32 & ~this.state.x151;
        this.state.x151 = this.state.x80 ^ this.state.x151;
        this.state.x164 = this.state.x151 ^ this.state.x164;
        this.state.x84 = this.state.x164 ^ this.state.x84;
        this.state.x101 = this.state.x101 & ~this.state.x32;
        this.state.x101 = this.state.x71 ^ this.state.x101;
        this.state.x101 = this.state.x101 ^ this.state.x15;
        this.state.x101 = ~this.state.x101;
        // x171 and x186 are read as incoming words before being rewritten here; the chain through
        // x31 and x91 ends in x140.
        this.state.x171 = this.state.x61 & this.state.x171;
        this.state.x171 = this.state.x186 ^ this.state.x171;
        this.state.x186 = this.state.x171 & ~this.state.x15;
        this.state.x186 = this.state.x136 ^ this.state.x186;
        this.state.x31 = this.state.x186 & ~this.state.x31;
        this.state.x171 = this.state.x15 | this.state.x171;
        this.state.x171 = this.state.x46 ^ this.state.x171;
        this.state.x31 = this.state.x171 ^ this.state.x31;
        this.state.x91 = this.state.x31 ^ this.state.x91;
        // x140 absorbs the x91 chain and selects the final group with x93, x108, x122, x12, x20
        // and x4; x140 is not written again, so x46 = ~x140 at the end is a true complement.
        this.state.x140 = this.state.x91 ^ this.state.x140;
        this.state.x91 = this.state.x108 & ~this.state.x140;
        this.state.x95 = this.state.x95 & ~this.state.x140;
        this.state.x95 = this.state.x20 ^ this.state.x95;
        this.state.x95 = this.state.x95 & this.state.x122;
        // x31 = x93 & x140 and, below, x95 = x93 & ~x140 split x93 by x140; for x93 = 1100 and
        // x140 = 1010 they are 1000 and 0100.
        this.state.x31 = this.state.x93 & this.state.x140;
        this.state.x171 = this.state.x31 & ~this.state.x122;
        this.state.x171 = this.state.x108 & this.state.x171;
        this.state.x171 = this.state.x132 & ~this.state.x171;
        // x28 still holds x12 | x20 from the x12 stage, so x46 here is (x12 | x20) & ~x140.
        this.state.x46 = this.state.x28 & ~this.state.x140;
        this.state.x46 = this.state.x20 ^ this.state.x46;
        this.state.x15 = this.state.x122 | this.state.x140;
        this.state.x186 = this.state.x15 & ~this.state.x108;
        this.state.x15 = this.state.x15 | this.state.x108;
        this.state.x136 = this.state.x20 & ~this.state.x140;
        this.state.x136 = this.state.x69 ^ this.state.x136;
        this.state.x136 = this.state.x122 & ~this.state.x136;
        this.state.x61 = this.state.x12 & ~this.state.x140;
        this.state.x61 = this.state.x20 ^ this.state.x61;
        this.state.x61 = this.state.x122 | this.state.x61;
        this.state.x61 = this.state.x158 ^ this.state.x61;
        this.state.x61 = this.state.x4 & ~this.state.x61;
        this.state.x71 = this.state.x140 | this.state.x20;
        this.state.x71 = this.state.x158 ^ this.state.x71;
        this.state.x164 = this.state.x71 & ~this.state.x122;
        this.state.x164 = this.state.x46 ^ this.state.x164;
        this.state.x95 = this.state.x71 ^ this.state.x95;
        this.state.x61 = this.state.x95 ^ this.state.x61;
        this.state.x95 = this.state.x93 & ~this.state.x140;
        this.state.x71 = this.state.x95 & ~this.state.x122;
        this.state.x71 = this.state.x31 ^ this.state.x71;
        this.state.x91 = this.state.x71 ^ this.state.x91;
        this.state.x71 = this.state.x108 & this.state.x95;
        this.state.x46 = this.state.x95 & ~this.state.x122;
        this.state.x184 = this.state.x46 ^ this.state.x184;
        this.state.x184 = this.state.x132 & this.state.x184;
        this.state.x184 = this.state.x186 ^ this.state.x184;
        this.state.x184 = this.state.x184 & ~this.state.x64;
        // x95 is finished as (x93 & ~x140) ^ x122 ^ x108.
        this.state.x95 = this.state.x95 ^ this.state.x122;
        this.state.x95 = this.state.x95 ^ this.state.x108;
        this.state.x186 = this.state.x140 | this.state.x158;
        this.state.x186 = this.state.x20 ^ this.state.x186;
        this.state.x46 = this.state.x140 | this.state.x20;
        this.state.x46 = this.state.x36 ^ this.state.x46;
        this.state.x46 = this.state.x46 & ~this.state.x122;
        this.state.x151 = this.state.x140 | this.state.x12;
        this.state.x151 = this.state.x20 ^ this.state.x151;
        this.state.x151 = this.state.x122 & ~this.state.x151;
        this.state.x151 = this.state.x158 ^ this.state.x151;
        this.state.x151 = this.state.x4 & this.state.x151;
        this.state.x80 = this.state.x140 & ~this.state.x122;
        this.state.x80 = this.state.x31 ^ this.state.x80;
        // x36, still x20 & ~x12 from the x12 stage, was read for x46 above before being narrowed
        // here with ~x140.
        this.state.x36 = this.state.x36 & ~this.state.x140;
        this.state.x36 = this.state.x122 | this.state.x36;
        this.state.x36 = this.state.x186 ^ this.state.x36;
        this.state.x151 = this.state.x36 ^ this.state.x151;
        this.state.x158 = this.state.x140 | this.state.x158;
        this.state.x158 = this.state.x12 ^ this.state.x158;
        this.state.x46 = this.state.x158 ^ this.state.x46;
        this.state.x46 = this.state.x4 & this.state.x46;
        this.state.x46 = this.state.x164 ^ this.state.x46;
        // The same intermediate x46 yields two outputs: (x46 & x124) ^ x61 goes into x11 and (x124
        // | x46) ^ x61 into x97. x97 was read only as a mask earlier in this method, and this is
        // its only write.
        this.state.x164 = this.state.x46 & this.state.x124;
        this.state.x164 = this.state.x61 ^ this.state.x164;
        this.state.x11 = this.state.x164 ^ this.state.x11;
        this.state.x46 = this.state.x124 | this.state.x46;
        this.state.x46 = this.state.x61 ^ this.state.x46;
        this.state.x97 = this.state.x46 ^ this.state.x97;
        this.state.x136 = this.state.x158 ^ this.state.x136;
        this.state.x136 = this.state.x4 & ~this.state.x136;
        // x158 gets x122 | x140, the value x15 also had before it was ORed with x108.
        this.state.x158 = this.state.x122 | this.state.x140;
        this.state.x46 = ~this.state.x140;
    }
}
