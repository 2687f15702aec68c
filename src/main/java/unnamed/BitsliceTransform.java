/*
 * Runs a fixed, branch-free network of AND, OR, AND-NOT and XOR operations over the numbered word
 * fields of one shared CipherState, rewriting them in place. The constructor binds the state
 * object, and each call to transform reads and overwrites its words in a single straight pass with
 * no loops or conditions. Every operator is bitwise, so bit i of any result depends only on bit i
 * of its operands, and each bit position of the words goes through the same computation
 * independently. Many words act first as inputs and are later reused as scratch, so the order of
 * the assignments alone decides which value each read sees. Moving, merging or splitting a
 * statement can change the final state even where the formulas look unrelated.
 */
package unnamed;

/**
 * Applies a fixed sequence of bitwise operations to the words of a {@link CipherState}.
 */
final class BitsliceTransform implements BlockTransform
{
    /**
     * State for the cipher to be transformed.
     */
    private CipherState state;

    /**
     * Create a new instance of the transformation, for a given cipher state.
     * @param state the cipher state
     */
    BitsliceTransform(CipherState state)
    {
        // Only the reference is stored, so transform mutates the caller's object and anyone else
        // holding it sees the new word values. A null argument is accepted here; it surfaces only
        // when transform first dereferences the field and the JVM throws NullPointerException.
        this.state = state;
    }

    /**
     * Apply the transformation to the words of the cipher state.
     * @param input  not used
     * @param output not used
     */
    @Override
    public final void transform(byte[] input, byte[] output)
    {
        // The incoming value of w118 is discarded; it is used as scratch to fold w29 AND NOT w45
        // into w149 by XOR. Per bit, w29=1 with w45=0 gives 1 and toggles that bit of w149; the
        // other three input pairs leave it unchanged.
        state.w118 = state.w29 & ~state.w45;
        state.w149 = state.w118 ^ state.w149;

        // w118 is rewritten to w103 XOR (w53 OR w45), and this value must survive untouched until
        // it is combined with the new w37 much further down. No statement in between may reuse
        // w118 as scratch.
        state.w118 = state.w53 | state.w45;
        state.w118 = state.w103 ^ state.w118;

        // w88 keeps w45 XOR w29 until it is ORed with the updated w37 later on, so it must not be
        // overwritten in the meantime.
        state.w88 = state.w45 ^ state.w29;

        state.w141 = state.w88 ^ state.w53;

        state.w77 = state.w88 & ~state.w53;

        // w139 = w45 AND w29 is read by several of the following steps and is not rewritten until
        // it is combined with w37 further down.
        state.w139 = state.w45 & state.w29;

        // Masking a value with NOT w53 and XORing it back onto itself leaves t AND w53, so w140
        // ends as w45 AND w29 AND w53. Example per bit with t=1: w53=1 gives 0 XOR 1 = 1, and
        // w53=0 gives 1 XOR 1 = 0.
        state.w140 = state.w139 & ~state.w53;
        state.w140 = state.w139 ^ state.w140;

        // w159 and w112 both start from w53 OR w139. Only w159 takes the XOR with w103, which
        // still holds its incoming value here because w103 is not rewritten until after w37 is
        // produced.
        state.w159 = state.w53 | state.w139;
        state.w159 = state.w103 ^ state.w159;

        state.w112 = state.w53 | state.w139;

        // Since w139 = w45 AND w29, w29 AND NOT w139 reduces to w29 AND NOT w45. For w29=1: w45=1
        // makes w139=1 and gives 0, while w45=0 gives 1. That is the same value that was briefly
        // held in w118 at the start.
        state.w104 = state.w29 & ~state.w139;

        state.w67 = state.w53 | state.w104;
        state.w67 = state.w103 ^ state.w67;

        // The masked term w139 AND NOT w53 is computed again for each of w164 and w129 rather than
        // shared; w164 XORs it with w45 and w129 with w29.
        state.w164 = state.w139 & ~state.w53;
        state.w164 = state.w45 ^ state.w164;

        state.w129 = state.w139 & ~state.w53;
        state.w129 = state.w29 ^ state.w129;

        // A separate chain over w34, w82, w99, w100 and w50 ends by toggling w7. Both w82 and w72
        // are first updated from their own incoming contents, so their values at entry take part
        // in the result.
        state.w82 = state.w82 & ~state.w34;
        state.w82 = state.w99 ^ state.w82;

        state.w72 = state.w34 | state.w72;
        state.w72 = state.w100 ^ state.w72;

        // w72 becomes w50 AND NOT (w100 XOR (w34 OR old w72)). The XOR with w82 then yields the
        // term folded into w7.
        state.w72 = state.w50 & ~state.w72;
        state.w72 = state.w82 ^ state.w72;

        // w7 is XOR-accumulated rather than assigned, so its new value depends on its old one.
        // Many later masks read this updated w7, and w7 is accumulated into a second time near the
        // end. Reads made before that second update see the value set here.
        state.w7 = state.w72 ^ state.w7;

        // The term (w26 AND w34) XOR w2 is pushed down the chain w133, w73, w85, w25, each updated
        // with the value just produced. A bit set in this w72 therefore toggles the same bit
        // exactly once in all four words.
        state.w72 = state.w26 & state.w34;
        state.w72 = state.w2 ^ state.w72;

        state.w133 = state.w72 ^ state.w133;
        state.w73 = state.w133 ^ state.w73;

        state.w85 = state.w73 ^ state.w85;
        state.w25 = state.w85 ^ state.w25;

        // w85, w73 and w133 are now rebuilt from w25 and w17, discarding their chain values. (w25
        // OR w17) XOR w17 equals w25 AND NOT w17; for w17=1 both sides are 0, and for w17=0 both
        // equal w25.
        state.w85 = state.w17 & ~state.w25;

        state.w73 = state.w25 | state.w17;

        state.w133 = state.w25 | state.w17;
        state.w133 = state.w17 ^ state.w133;

        // The w25 AND NOT w17 term is inverted under w33 and then masked by NOT w9, so a bit
        // survives only where w33=1, w9=0 and not (w25=1, w17=0).
        state.w133 = state.w33 & ~state.w133;
        state.w133 = state.w133 & ~state.w9;

        // w106 is ORed with w25 in place, so it keeps its incoming bits, and it is later
        // XOR-accumulated with a w155 term.
        state.w106 = state.w25 | state.w106;

        // w117 is masked with NOT w34 and XORed with w155; the result then toggles w132 and,
        // through it, w57. The incoming values of w117, w155, w132 and w57 all feed these steps.
        state.w117 = state.w117 & ~state.w34;
        state.w117 = state.w155 ^ state.w117;

        state.w132 = state.w117 ^ state.w132;
        state.w57 = state.w132 ^ state.w57;

        // From here w57 is its updated value while w41 is still the incoming one; most of the
        // following block combines these two with w33, w3, w25 and w49.
        state.w132 = state.w57 & state.w41;

        state.w147 = state.w132 ^ state.w147;
        state.w147 = state.w147 | state.w3;
        state.w147 = state.w57 ^ state.w147;

        state.w117 = state.w33 & state.w132;
        state.w117 = state.w132 ^ state.w117;

        state.w102 = state.w117 ^ state.w102;
        state.w102 = state.w25 | state.w102;

        // Because w132 = w57 AND w41, w41 AND NOT w132 reduces to w41 AND NOT w57. For example,
        // w41=1 with w57=1 gives 0, and with w57=0 gives 1. The first step of w100 a few
        // statements below forms the same value again.
        state.w117 = state.w41 & ~state.w132;

        // w155 and w72 both take w33 AND NOT w117. Only w72 is then masked into w3 AND NOT that
        // value.
        state.w155 = state.w33 & ~state.w117;

        state.w72 = state.w33 & ~state.w117;
        state.w72 = state.w3 & ~state.w72;

        state.w82 = state.w117 ^ state.w33;

        state.w100 = state.w41 & ~state.w57;
        state.w100 = state.w33 & state.w100;

        state.w99 = state.w3 & ~state.w100;

        // w119 is updated in place with w57, and this value is consumed only by the w74 chain. It
        // is overwritten with w33 AND w57 right after that chain, so the chain must run first.
        state.w119 = state.w57 ^ state.w119;
        state.w74 = state.w119 | state.w3;

        state.w74 = state.w25 | state.w74;
        state.w74 = state.w119 ^ state.w74;
        state.w74 = state.w49 | state.w74;

        state.w119 = state.w33 & state.w57;
        state.w56 = state.w119 & ~state.w3;

        // w154 is XOR-accumulated with w57 AND NOT w41 before w124 is rebuilt from the new w154.
        // Swapping these steps would read the incoming w154 instead.
        state.w124 = state.w57 & ~state.w41;
        state.w154 = state.w124 ^ state.w154;
        state.w124 = state.w3 & state.w154;
        state.w124 = state.w25 | state.w124;

        // w138 = w57 OR w41 is kept for several later combinations. Meanwhile w66 is toggled by it
        // and consumed at once by the w72 and w102 updates.
        state.w138 = state.w57 | state.w41;
        state.w66 = state.w138 ^ state.w66;

        state.w72 = state.w66 ^ state.w72;
        state.w102 = state.w72 ^ state.w102;

        state.w99 = state.w138 ^ state.w99;
        state.w99 = state.w99 & ~state.w25;

        state.w72 = state.w3 & ~state.w57;

        // w66 is overwritten with w57 XOR w41 only after its XOR-accumulated value has fed w72.
        // The later w143, w155, w124 and w144 steps read this new w66.
        state.w66 = state.w57 ^ state.w41;

        // w81 is built through a run of AND, AND-NOT, XOR and OR steps over w33, w66, w117, w3,
        // w119, w25, w56, w49 and w102. Its only use is to be XOR-accumulated into w105.
        state.w81 = state.w33 & state.w66;

        state.w81 = state.w117 ^ state.w81;

        state.w81 = state.w3 & ~state.w81;
        state.w81 = state.w119 ^ state.w81;
        state.w81 = state.w81 & ~state.w25;
        state.w81 = state.w56 ^ state.w81;
        state.w81 = state.w49 | state.w81;
        state.w81 = state.w102 ^ state.w81;

        state.w105 = state.w81 ^ state.w105;

        state.w143 = state.w66 ^ state.w143;
        state.w143 = state.w143 ^ state.w3;

        // w155 serves as scratch three times in a row. First its incoming value plus w66 is folded
        // into w106, then w3 AND w66 XOR w82 goes into w99, then a w154-based term goes into w124.
        // Each use must come before the next overwrite.
        state.w155 = state.w66 ^ state.w155;
        state.w155 = state.w155 & ~state.w3;
        state.w155 = state.w82 ^ state.w155;

        state.w106 = state.w155 ^ state.w106;

        state.w155 = state.w3 & state.w66;
        state.w155 = state.w82 ^ state.w155;

        state.w99 = state.w155 ^ state.w99;

        state.w155 = state.w33 & state.w66;
        state.w155 = state.w132 ^ state.w155;
        state.w155 = state.w155 | state.w3;
        state.w155 = state.w154 ^ state.w155;

        // The accumulated w124 is masked by NOT w49, XORed with w106 and then folded into w0. w124
        // is immediately rebuilt afterwards for the w74 and w14 updates.
        state.w124 = state.w155 ^ state.w124;
        state.w124 = state.w124 & ~state.w49;
        state.w124 = state.w106 ^ state.w124;

        state.w0 = state.w124 ^ state.w0;

        state.w124 = state.w33 & ~state.w66;
        state.w124 = state.w138 ^ state.w124;

        state.w124 = state.w124 | state.w3;
        state.w124 = state.w100 ^ state.w124;
        state.w124 = state.w124 & ~state.w25;
        state.w124 = state.w143 ^ state.w124;

        state.w74 = state.w124 ^ state.w74;

        state.w14 = state.w74 ^ state.w14;

        // w144 is XOR-accumulated with w66, and the resulting chain through w72 ends by toggling
        // w36. The following w72 = w6 OR w36 deliberately reads that new w36.
        state.w144 = state.w66 ^ state.w144;

        state.w72 = state.w144 ^ state.w72;
        state.w72 = state.w25 | state.w72;
        state.w72 = state.w147 ^ state.w72;

        state.w72 = state.w72 | state.w49;
        state.w72 = state.w99 ^ state.w72;

        state.w36 = state.w72 ^ state.w36;

        state.w72 = state.w6 | state.w36;

        // A new segment is seeded from w59, w130 and w18 and folded into w48. The next several
        // words are each combined with the updated w48 before they take part in the w37 update.
        state.w59 = state.w130 | state.w59;
        state.w59 = state.w18 ^ state.w59;

        state.w48 = state.w59 ^ state.w48;

        // w70, w150, w131 and w93 are each masked against the new w48 (w70 AND w48, or w48 AND NOT
        // the word itself) and XORed with a partner word. Only w70 and w93 join the chain that
        // toggles w37 next.
        state.w70 = state.w70 & state.w48;
        state.w70 = state.w123 ^ state.w70;

        state.w150 = state.w48 & ~state.w150;
        state.w150 = state.w122 ^ state.w150;
        state.w150 = state.w150 & ~state.w86;

        state.w131 = state.w48 & ~state.w131;
        state.w131 = state.w153 ^ state.w131;

        state.w93 = state.w48 & ~state.w93;
        state.w93 = state.w114 ^ state.w93;
        state.w93 = state.w86 | state.w93;
        state.w93 = state.w70 ^ state.w93;

        // w37 is XOR-accumulated here, and a large share of the following steps read this new w37.
        // It is accumulated a second time much later, so reads in between see only this first
        // update.
        state.w37 = state.w93 ^ state.w37;

        // w93 reads w103 before w103 is rewritten further on, and reads w157 while it still holds
        // its incoming value, just before w157 is overwritten with a w37-based term.
        state.w93 = state.w37 | state.w103;
        state.w93 = state.w157 ^ state.w93;
        state.w93 = state.w7 & ~state.w93;

        // w141 held w88 XOR w53, that is w45 XOR w29 XOR w53, and now also takes w37.
        state.w141 = state.w141 ^ state.w37;

        state.w157 = state.w37 & ~state.w146;
        state.w157 = state.w140 ^ state.w157;

        // (w157 AND w7) XOR w157 reduces to w157 AND NOT w7. For w157=1, w7=1 gives 1 XOR 1 = 0
        // and w7=0 gives 0 XOR 1 = 1. The result is then inverted under w61.
        state.w70 = state.w157 & state.w7;
        state.w70 = state.w157 ^ state.w70;
        state.w70 = state.w61 & ~state.w70;

        state.w112 = state.w37 | state.w112;
        state.w112 = state.w77 ^ state.w112;
        state.w112 = state.w7 & state.w112;

        state.w159 = state.w159 & ~state.w37;
        state.w159 = state.w89 ^ state.w159;
        state.w159 = state.w7 & ~state.w159;

        // This reads the w118 kept since the start, w103 XOR (w53 OR w45), and keeps it only where
        // w37 is 1 before XORing with the incoming w146.
        state.w118 = state.w37 & ~state.w118;
        state.w118 = state.w146 ^ state.w118;

        state.w159 = state.w118 ^ state.w159;

        state.w158 = state.w158 & ~state.w37;
        state.w158 = state.w53 ^ state.w158;

        state.w93 = state.w158 ^ state.w93;
        state.w93 = state.w61 & state.w93;

        state.w140 = state.w140 & ~state.w37;
        state.w140 = state.w139 ^ state.w140;
        state.w140 = state.w7 & ~state.w140;
        state.w140 = state.w141 ^ state.w140;

        state.w93 = state.w140 ^ state.w93;

        // w2 is XOR-accumulated with the combined w93 term. The next statements derive several
        // pairings of the new w2 with w135.
        state.w2 = state.w93 ^ state.w2;

        // w93, w140 and w158 all receive the same w135 OR w2; each is modified differently later,
        // so they are not interchangeable copies for long.
        state.w93 = state.w135 | state.w2;

        state.w140 = state.w135 | state.w2;

        state.w141 = state.w135 & ~state.w2;

        state.w158 = state.w135 | state.w2;

        // (w2 OR w135) XOR w135 equals w2 AND NOT w135. For w2=1, w135=0 gives 1 and w135=1 gives
        // 1 XOR 1 = 0; for w2=0 the result is w135 XOR w135 = 0.
        state.w118 = state.w2 | state.w135;
        state.w118 = state.w135 ^ state.w118;

        // Only now is w103 rewritten, from its incoming value ORed with w37 and XORed with w149,
        // which still carries the w29 AND NOT w45 term added at the start. Earlier reads of w103
        // all saw the incoming value.
        state.w103 = state.w37 | state.w103;
        state.w103 = state.w149 ^ state.w103;

        state.w67 = state.w37 | state.w67;
        state.w67 = state.w146 ^ state.w67;

        state.w112 = state.w67 ^ state.w112;

        state.w67 = state.w21 & ~state.w37;

        state.w146 = state.w146 & ~state.w37;
        state.w146 = state.w164 ^ state.w146;

        // w164 = w37 OR w5, and both w149 and w89 take w21 AND w164. w164 AND NOT w5 then reduces
        // to w37 AND NOT w5, since the w5 part of the OR is cleared again.
        state.w164 = state.w37 | state.w5;

        state.w149 = state.w21 & state.w164;

        state.w89 = state.w21 & state.w164;

        state.w164 = state.w164 & ~state.w5;
        state.w149 = state.w164 ^ state.w149;
        state.w149 = state.w29 & ~state.w149;

        state.w164 = state.w21 & ~state.w37;

        state.w157 = state.w21 & state.w37;

        state.w114 = state.w5 & ~state.w37;
        state.w89 = state.w114 ^ state.w89;
        state.w101 = state.w89 ^ state.w101;
        state.w101 = state.w84 & state.w101;

        state.w114 = state.w21 & state.w114;
        state.w114 = state.w5 ^ state.w114;

        state.w89 = state.w37 & state.w5;
        state.w157 = state.w89 ^ state.w157;
        state.w157 = state.w29 & ~state.w157;
        state.w157 = state.w114 ^ state.w157;

        state.w153 = state.w21 & state.w89;
        state.w153 = state.w29 & ~state.w153;

        // The order of the next two steps matters: w153 = w101 OR w121 must read w101 before w101
        // is narrowed to w121 AND w101. Reversing them would make w153 equal to w121 AND w101 OR
        // w121, which is just w121.
        state.w153 = state.w120 ^ state.w153;
        state.w101 = state.w153 ^ state.w101;
        state.w153 = state.w101 | state.w121;
        state.w101 = state.w121 & state.w101;

        state.w120 = state.w21 & ~state.w89;
        state.w120 = state.w29 & ~state.w120;

        state.w122 = state.w21 & ~state.w89;
        state.w122 = state.w37 ^ state.w122;
        state.w96 = state.w122 ^ state.w96;
        state.w96 = state.w84 & ~state.w96;

        state.w164 = state.w89 ^ state.w164;
        state.w122 = state.w29 & state.w164;
        state.w122 = state.w114 ^ state.w122;
        state.w122 = state.w84 & ~state.w122;

        state.w164 = state.w29 & state.w164;

        state.w89 = state.w5 & ~state.w89;
        state.w67 = state.w89 ^ state.w67;
        state.w164 = state.w67 ^ state.w164;
        state.w164 = state.w84 & ~state.w164;
        state.w164 = state.w157 ^ state.w164;

        state.w89 = state.w21 & ~state.w89;
        state.w89 = state.w37 ^ state.w89;
        state.w149 = state.w89 ^ state.w149;

        // As with w101 above, w149 = w96 OR w121 is taken before w96 is narrowed to w121 AND w96.
        // That narrowed w96 is what goes into w34.
        state.w96 = state.w149 ^ state.w96;
        state.w149 = state.w96 | state.w121;

        state.w149 = state.w164 ^ state.w149;
        state.w149 = state.w149 ^ state.w48;

        state.w158 = state.w149 & ~state.w158;

        state.w96 = state.w121 & state.w96;
        state.w96 = state.w164 ^ state.w96;

        // w34 is XOR-accumulated here, and the w96 that follows reads this new w34 together with
        // w118, which now holds w2 AND NOT w135.
        state.w34 = state.w96 ^ state.w34;

        state.w96 = state.w118 & ~state.w34;

        // The w120, w122 and w101 terms are chained by XOR and folded into w52. A parallel chain
        // through w153 is folded into w62.
        state.w120 = state.w89 ^ state.w120;
        state.w122 = state.w120 ^ state.w122;
        state.w101 = state.w122 ^ state.w101;

        state.w52 = state.w101 ^ state.w52;
        state.w153 = state.w122 ^ state.w153;
        state.w62 = state.w153 ^ state.w62;

        // (w62 AND NOT w0) XOR w0 equals w62 OR w0. For w0=1 the masked part is 0 and the result
        // is 1; for w0=0 the result is w62.
        state.w153 = state.w62 & ~state.w0;
        state.w153 = state.w0 ^ state.w153;

        state.w122 = state.w62 & state.w0;

        // w88 still holds w45 XOR w29 from the beginning; ORed with w37 and XORed with w129 it
        // feeds, through w70, the update of w22.
        state.w88 = state.w37 | state.w88;
        state.w88 = state.w129 ^ state.w88;
        state.w88 = state.w7 & ~state.w88;
        state.w88 = state.w146 ^ state.w88;

        state.w70 = state.w88 ^ state.w70;
        state.w22 = state.w70 ^ state.w22;

        // The incoming w98 is ORed with w37 and passed through a chain masked by w7 and w61 before
        // it toggles w4. The pairings of w4 with w20 that follow read this new w4.
        state.w98 = state.w37 | state.w98;
        state.w98 = state.w77 ^ state.w98;
        state.w98 = state.w7 & ~state.w98;
        state.w98 = state.w104 ^ state.w98;
        state.w98 = state.w61 & ~state.w98;
        state.w98 = state.w112 ^ state.w98;

        state.w4 = state.w98 ^ state.w4;

        state.w98 = state.w4 & state.w20;

        // w20 AND NOT (w4 AND w20) reduces to w20 AND NOT w4, the same value given to w70 below.
        // Likewise (w20 OR w4) AND NOT w20 reduces to w4 AND NOT w20, matching w104.
        state.w112 = state.w20 & ~state.w98;

        state.w104 = state.w4 & ~state.w20;

        state.w77 = state.w104 & ~state.w36;

        state.w70 = state.w20 & ~state.w4;

        state.w88 = state.w36 & state.w70;

        state.w146 = state.w4 ^ state.w20;

        state.w129 = state.w20 | state.w4;

        state.w101 = state.w129 & ~state.w20;

        // w139 is rewritten for the first time since the start, from w45 AND w29 ORed with w37. It
        // then passes masks by w7 and w61 and XORs with w113, w103 and w159 before toggling w16.
        state.w139 = state.w37 | state.w139;
        state.w139 = state.w113 ^ state.w139;
        state.w139 = state.w139 & state.w7;
        state.w139 = state.w103 ^ state.w139;
        state.w139 = state.w139 & state.w61;
        state.w139 = state.w159 ^ state.w139;

        state.w16 = state.w139 ^ state.w16;

        state.w107 = state.w48 & ~state.w107;
        state.w107 = state.w13 ^ state.w107;
        state.w107 = state.w86 | state.w107;

        state.w111 = state.w48 & state.w111;
        state.w111 = state.w110 ^ state.w111;

        state.w150 = state.w111 ^ state.w150;
        state.w15 = state.w150 ^ state.w15;

        // w15 has just been XOR-accumulated. w150 = w15 XOR w39 masked by w31 then feeds the w71
        // update.
        state.w150 = state.w15 ^ state.w39;

        state.w111 = state.w150 & state.w31;

        state.w111 = state.w151 ^ state.w111;
        state.w71 = state.w111 ^ state.w71;

        state.w111 = state.w15 & ~state.w61;

        // w61 OR (w15 AND NOT w61) reduces to w61 OR w15, so w151 ends as (w61 OR w15) AND NOT
        // w39.
        state.w151 = state.w61 | state.w111;

        state.w151 = state.w151 & ~state.w39;

        // (w111 AND NOT w39) XOR w111 equals w111 AND w39, that is w15 AND NOT w61 AND w39. It is
        // then masked by w31.
        state.w110 = state.w111 & ~state.w39;
        state.w110 = state.w111 ^ state.w110;
        state.w110 = state.w110 & state.w31;

        state.w13 = state.w111 ^ state.w39;
        state.w13 = state.w31 & state.w13;

        state.w111 = state.w39 | state.w111;

        state.w139 = state.w15 ^ state.w61;

        state.w136 = state.w139 ^ state.w136;

        // w159 = w15 AND NOT w39 is folded into w68 first and then rebuilt from the same inputs
        // for its own w31 and w23 chain.
        state.w159 = state.w15 & ~state.w39;

        state.w68 = state.w159 ^ state.w68;
        state.w68 = state.w68 & ~state.w23;

        state.w159 = state.w15 & ~state.w39;
        state.w159 = state.w139 ^ state.w159;
        state.w159 = state.w159 & state.w31;
        state.w159 = state.w151 ^ state.w159;

        state.w159 = state.w23 | state.w159;

        state.w151 = state.w15 | state.w61;

        state.w103 = state.w31 & ~state.w151;
        state.w103 = state.w150 ^ state.w103;

        state.w79 = state.w103 ^ state.w79;

        state.w151 = state.w39 | state.w151;
        state.w151 = state.w15 ^ state.w151;

        state.w103 = state.w61 & ~state.w15;
        // With w103 = w61 AND NOT w15, w61 AND NOT w103 reduces to w61 AND w15. For w61=1, w15=0
        // gives w103=1 and a result of 0, while w15=1 gives 1.
        state.w150 = state.w61 & ~state.w103;

        state.w150 = state.w39 | state.w150;

        state.w150 = state.w103 ^ state.w150;
        state.w150 = state.w31 & state.w150;

        state.w150 = state.w139 ^ state.w150;

        state.w160 = state.w150 ^ state.w160;

        state.w76 = state.w103 ^ state.w76;
        state.w76 = state.w76 & ~state.w23;
        state.w76 = state.w110 ^ state.w76;
        state.w76 = state.w7 & ~state.w76;
        state.w76 = state.w79 ^ state.w76;

        // w32 is XOR-accumulated here. The next group pairs the new w32 with w16 and w0; for
        // instance w32 AND NOT (w32 AND NOT w16) reduces to w32 AND w16, and (w16 AND NOT w32) OR
        // w32 reduces to w16 OR w32.
        state.w32 = state.w76 ^ state.w32;

        state.w76 = state.w32 & ~state.w16;
        state.w79 = state.w32 & ~state.w76;
        state.w110 = state.w0 | state.w32;

        state.w150 = state.w32 & state.w16;
        state.w139 = state.w150 & state.w0;

        state.w113 = state.w16 | state.w32;
        state.w120 = state.w16 & ~state.w32;
        state.w89 = state.w120 | state.w32;
        state.w164 = state.w16 ^ state.w32;
        state.w157 = state.w0 | state.w164;

        // w103 still holds w61 AND NOT w15 from above. ORed with w39 it feeds w13, then w142,
        // which updates w50.
        state.w103 = state.w39 | state.w103;
        state.w13 = state.w103 ^ state.w13;
        state.w142 = state.w13 ^ state.w142;
        state.w142 = state.w7 & state.w142;
        state.w142 = state.w160 ^ state.w142;
        state.w50 = state.w142 ^ state.w50;

        state.w142 = state.w15 & state.w61;
        state.w111 = state.w142 ^ state.w111;
        state.w111 = state.w31 | state.w111;
        state.w111 = state.w128 ^ state.w111;
        state.w94 = state.w111 ^ state.w94;
        state.w94 = state.w94 & state.w7;
        state.w94 = state.w71 ^ state.w94;

        // w28 is XOR-accumulated, and the following lines pair the new w28 with w6 and w36. w94
        // becomes w36 AND NOT (w28 OR w6), and w160 and w128 both become w6 AND NOT w28 AND NOT
        // w36.
        state.w28 = state.w94 ^ state.w28;

        state.w94 = state.w28 | state.w6;
        state.w94 = state.w36 & ~state.w94;

        state.w71 = state.w28 | state.w36;

        state.w111 = state.w28 | state.w6;

        state.w128 = state.w6 & ~state.w28;
        state.w160 = state.w128 & ~state.w36;

        state.w128 = state.w128 & ~state.w36;
        state.w13 = state.w6 & ~state.w28;
        // w142 still holds w15 AND w61 and is narrowed in place by NOT w39. This value is read by
        // w103 before w142 is rebuilt as w31 AND NOT w142.
        state.w142 = state.w142 & ~state.w39;
        state.w103 = state.w142 & state.w31;
        state.w103 = state.w136 ^ state.w103;
        state.w68 = state.w103 ^ state.w68;
        state.w68 = state.w7 & ~state.w68;
        state.w142 = state.w31 & ~state.w142;
        state.w142 = state.w151 ^ state.w142;
        state.w159 = state.w142 ^ state.w159;

        state.w68 = state.w159 ^ state.w68;

        // After w54 is XOR-accumulated, w68 is reused for w54 AND NOT w0, which is left in the
        // state.
        state.w54 = state.w68 ^ state.w54;

        state.w68 = state.w54 & ~state.w0;

        // Another w48-seeded term, now using the updated w48, is folded through w107 into w19.
        // Most of the following block masks with NOT w19, so it must come after this update.
        state.w115 = state.w48 & ~state.w115;
        state.w115 = state.w95 ^ state.w115;

        state.w107 = state.w115 ^ state.w107;
        state.w19 = state.w107 ^ state.w19;

        state.w107 = state.w3 & ~state.w19;
        state.w107 = state.w134 ^ state.w107;
        state.w107 = state.w107 & ~state.w11;

        state.w162 = state.w19 | state.w162;
        state.w162 = state.w91 ^ state.w162;
        state.w162 = state.w162 ^ state.w11;

        state.w115 = state.w92 & ~state.w19;
        state.w115 = state.w116 ^ state.w115;

        state.w95 = state.w19 | state.w91;
        state.w95 = state.w3 ^ state.w95;

        state.w108 = state.w95 ^ state.w108;
        state.w95 = state.w35 & ~state.w19;

        state.w95 = state.w92 ^ state.w95;
        state.w95 = state.w95 & state.w11;

        state.w159 = state.w19 | state.w35;
        state.w159 = state.w91 ^ state.w159;

        state.w159 = state.w11 | state.w159;

        state.w142 = state.w19 | state.w35;
        state.w151 = state.w116 ^ state.w19;
        state.w151 = state.w11 & ~state.w151;

        state.w151 = state.w142 ^ state.w151;
        state.w151 = state.w57 | state.w151;

        state.w142 = state.w3 & ~state.w19;
        state.w142 = state.w11 | state.w142;

        // (w134 AND NOT w19) XOR w134 equals w134 AND w19, because the masked copy cancels exactly
        // where w19 is 0.
        state.w103 = state.w134 & ~state.w19;
        state.w103 = state.w134 ^ state.w103;

        state.w126 = state.w103 ^ state.w126;
        state.w126 = state.w57 | state.w126;

        state.w107 = state.w103 ^ state.w107;

        state.w107 = state.w57 | state.w107;

        state.w95 = state.w103 ^ state.w95;
        state.w95 = state.w95 & ~state.w57;
        state.w95 = state.w19 ^ state.w95;
        state.w95 = state.w27 & ~state.w95;

        state.w161 = state.w103 ^ state.w161;

        state.w103 = state.w11 | state.w19;
        state.w151 = state.w103 ^ state.w151;
        state.w151 = state.w27 & ~state.w151;

        state.w103 = state.w116 & ~state.w19;
        state.w103 = state.w35 ^ state.w103;
        state.w103 = state.w103 & state.w11;
        state.w103 = state.w35 ^ state.w103;
        state.w103 = state.w57 | state.w103;

        state.w136 = state.w19 | state.w91;

        // w134 is rewritten in place only after its earlier reads in the w107 and w103 steps; the
        // new value feeds w75.
        state.w134 = state.w134 & ~state.w19;
        state.w134 = state.w92 ^ state.w134;

        state.w75 = state.w134 ^ state.w75;
        state.w75 = state.w75 & ~state.w57;

        state.w75 = state.w162 ^ state.w75;

        state.w162 = state.w125 & ~state.w19;
        state.w162 = state.w3 ^ state.w162;
        state.w162 = state.w162 & state.w11;
        state.w162 = state.w136 ^ state.w162;

        state.w126 = state.w162 ^ state.w126;

        state.w116 = state.w116 & ~state.w19;
        state.w116 = state.w91 ^ state.w116;

        state.w91 = state.w11 & ~state.w116;

        state.w91 = state.w115 ^ state.w91;
        state.w103 = state.w91 ^ state.w103;

        // w151, w95 and w159 are finished here and folded into w42, w38 and w24 respectively. The
        // w24 update drives the next large block.
        state.w151 = state.w103 ^ state.w151;

        state.w42 = state.w151 ^ state.w42;

        state.w142 = state.w116 ^ state.w142;
        state.w107 = state.w142 ^ state.w107;
        state.w95 = state.w107 ^ state.w95;

        state.w38 = state.w95 ^ state.w38;

        state.w163 = state.w19 | state.w163;
        state.w163 = state.w125 ^ state.w163;

        state.w159 = state.w163 ^ state.w159;
        state.w159 = state.w159 & ~state.w57;
        state.w159 = state.w161 ^ state.w159;
        state.w159 = state.w27 & ~state.w159;

        state.w159 = state.w126 ^ state.w159;

        state.w24 = state.w159 ^ state.w24;

        // w159 is grown in steps, first w2 OR w24, then ORed with w135 and with w149. The
        // intermediate w2 OR w24 must be folded into w93 before these ORs widen it.
        state.w159 = state.w2 | state.w24;

        state.w93 = state.w159 ^ state.w93;

        state.w158 = state.w93 ^ state.w158;
        state.w158 = state.w32 & ~state.w158;

        state.w159 = state.w135 | state.w159;

        state.w159 = state.w149 | state.w159;

        state.w89 = state.w24 & state.w89;
        state.w89 = state.w32 ^ state.w89;

        state.w126 = state.w135 | state.w24;

        state.w161 = state.w24 & state.w120;

        state.w125 = state.w2 ^ state.w24;

        state.w95 = state.w149 | state.w125;

        state.w107 = state.w125 & ~state.w135;
        state.w107 = state.w2 ^ state.w107;

        state.w142 = state.w125 ^ state.w135;

        state.w116 = state.w125 & ~state.w135;

        state.w151 = state.w24 & state.w32;
        state.w151 = state.w0 | state.w151;
        state.w151 = state.w89 ^ state.w151;

        state.w89 = state.w2 & ~state.w24;
        state.w103 = state.w89 & ~state.w135;
        state.w103 = state.w103 & ~state.w149;

        state.w159 = state.w89 ^ state.w159;
        state.w159 = state.w32 & ~state.w159;

        state.w91 = state.w89 | state.w24;
        state.w115 = state.w91 ^ state.w135;

        state.w103 = state.w115 ^ state.w103;

        state.w89 = state.w89 & ~state.w149;
        state.w89 = state.w93 ^ state.w89;
        state.w89 = state.w32 & state.w89;
        state.w89 = state.w103 ^ state.w89;

        // w103 = w24 AND w2. (w103 AND NOT w135) XOR w103 then reduces to w103 AND w135, which
        // goes into w115.
        state.w103 = state.w24 & state.w2;
        state.w93 = state.w103 & ~state.w149;
        state.w93 = state.w107 ^ state.w93;
        state.w93 = state.w32 & ~state.w93;

        state.w115 = state.w103 & ~state.w135;
        state.w115 = state.w103 ^ state.w115;
        state.w95 = state.w115 ^ state.w95;
        state.w95 = state.w32 & ~state.w95;

        state.w115 = state.w115 & ~state.w149;
        state.w115 = state.w126 ^ state.w115;
        state.w93 = state.w115 ^ state.w93;

        state.w103 = state.w149 | state.w103;
        state.w103 = state.w142 ^ state.w103;

        state.w159 = state.w103 ^ state.w159;

        state.w103 = state.w164 ^ state.w24;

        state.w142 = state.w24 & ~state.w120;

        state.w142 = state.w150 ^ state.w142;

        state.w115 = state.w24 & state.w150;

        state.w157 = state.w115 ^ state.w157;

        state.w115 = state.w24 & ~state.w135;

        state.w140 = state.w24 ^ state.w140;

        state.w126 = state.w149 & ~state.w140;
        state.w126 = state.w107 ^ state.w126;

        state.w95 = state.w126 ^ state.w95;

        state.w126 = state.w24 & ~state.w164;
        state.w126 = state.w164 ^ state.w126;

        state.w113 = state.w24 & ~state.w113;
        state.w113 = state.w120 ^ state.w113;

        // w24 AND NOT (w24 AND NOT w2) reduces to w24 AND w2. Example: w24=1 with w2=0 gives
        // w107=1 and w162=0.
        state.w107 = state.w24 & ~state.w2;

        state.w162 = state.w24 & ~state.w107;

        state.w136 = state.w135 | state.w162;
        state.w136 = state.w125 ^ state.w136;
        state.w136 = state.w136 & ~state.w149;
        state.w136 = state.w140 ^ state.w136;
        state.w158 = state.w136 ^ state.w158;

        state.w116 = state.w162 ^ state.w116;

        state.w115 = state.w162 ^ state.w115;

        // (w107 AND NOT w135) XOR w107 equals w107 AND w135, that is w24 AND NOT w2 AND w135.
        // (w135 OR w107) XOR w107 likewise reduces to w135 AND NOT w107.
        state.w162 = state.w107 & ~state.w135;
        state.w162 = state.w107 ^ state.w162;

        state.w136 = state.w32 & ~state.w162;

        state.w140 = state.w135 | state.w107;
        state.w140 = state.w107 ^ state.w140;

        state.w140 = state.w149 & ~state.w140;
        state.w140 = state.w125 ^ state.w140;

        state.w136 = state.w140 ^ state.w136;
        state.w140 = state.w149 | state.w107;

        state.w140 = state.w115 ^ state.w140;
        state.w140 = state.w32 & state.w140;
        state.w140 = state.w162 ^ state.w140;

        state.w107 = state.w135 | state.w107;
        state.w107 = state.w91 ^ state.w107;
        state.w107 = state.w149 | state.w107;
        state.w107 = state.w116 ^ state.w107;

        state.w107 = state.w107 ^ state.w32;

        // This group combines w24, w32, w0 and earlier terms into w116, w91, w113, w79, w161,
        // w164, w76, w142, w120 and w150. These are each later ANDed with w8 before reaching w41,
        // w27, w31 and w84.
        state.w116 = state.w24 & ~state.w76;
        state.w116 = state.w79 ^ state.w116;
        state.w91 = state.w0 | state.w116;
        state.w91 = state.w113 ^ state.w91;

        state.w116 = state.w0 | state.w116;
        state.w116 = state.w76 ^ state.w116;

        state.w113 = state.w24 & ~state.w32;
        state.w113 = state.w120 ^ state.w113;
        state.w113 = state.w0 | state.w113;
        state.w113 = state.w142 ^ state.w113;

        state.w79 = state.w24 & ~state.w79;
        state.w79 = state.w164 ^ state.w79;
        state.w79 = state.w0 | state.w79;
        state.w79 = state.w161 ^ state.w79;

        // (w24 AND NOT w32) XOR w32 equals w24 OR w32. For w32=1 the masked part is 0 and the
        // result is 1; for w32=0 it is w24.
        state.w161 = state.w24 & ~state.w32;
        state.w161 = state.w32 ^ state.w161;
        state.w164 = state.w161 & ~state.w0;
        state.w164 = state.w24 ^ state.w164;

        state.w161 = state.w0 | state.w161;
        state.w76 = state.w24 & state.w76;
        state.w76 = state.w32 ^ state.w76;
        state.w161 = state.w76 ^ state.w161;

        state.w142 = state.w0 | state.w76;
        state.w142 = state.w103 ^ state.w142;

        state.w120 = state.w24 & ~state.w32;
        state.w120 = state.w0 | state.w120;
        state.w120 = state.w126 ^ state.w120;

        state.w150 = state.w24 & state.w150;
        state.w150 = state.w16 ^ state.w150;
        state.w150 = state.w0 & state.w150;
        state.w150 = state.w103 ^ state.w150;

        state.w87 = state.w163 ^ state.w87;
        state.w87 = state.w57 | state.w87;
        state.w87 = state.w108 ^ state.w87;
        state.w87 = state.w87 & state.w27;
        state.w87 = state.w75 ^ state.w87;

        // w44 is XOR-accumulated. The following statements form pairings of w44, w6, w28 and w36;
        // w87 = w44 AND NOT w6 here, and the later (w6 OR w44) AND NOT w6 gives the same value
        // again.
        state.w44 = state.w87 ^ state.w44;

        state.w87 = state.w44 & ~state.w6;

        state.w75 = state.w6 & ~state.w44;

        // With w75 = w6 AND NOT w44, (w75 AND NOT w28) XOR w75 reduces to w75 AND w28 before the
        // NOT w36 mask.
        state.w108 = state.w75 & ~state.w28;
        state.w108 = state.w75 ^ state.w108;
        state.w108 = state.w108 & ~state.w36;

        state.w75 = state.w75 & ~state.w28;
        state.w75 = state.w87 ^ state.w75;
        state.w163 = state.w75 & ~state.w36;

        state.w75 = state.w75 & ~state.w36;

        state.w103 = state.w44 ^ state.w6;
        state.w126 = state.w103 & ~state.w28;

        // w6 AND NOT (w44 AND w6) reduces to w6 AND NOT w44, the same as the first w75 above.
        state.w162 = state.w44 & state.w6;

        state.w115 = state.w6 & ~state.w162;

        state.w71 = state.w115 ^ state.w71;

        state.w125 = state.w28 | state.w115;
        state.w125 = state.w87 ^ state.w125;
        state.w125 = state.w125 ^ state.w36;

        state.w111 = state.w115 ^ state.w111;
        state.w134 = state.w111 & ~state.w36;
        state.w75 = state.w111 ^ state.w75;

        state.w13 = state.w162 ^ state.w13;
        state.w160 = state.w13 ^ state.w160;

        state.w92 = state.w162 & ~state.w28;
        state.w92 = state.w92 & ~state.w36;
        state.w92 = state.w115 ^ state.w92;

        state.w115 = state.w28 | state.w162;

        state.w67 = state.w6 | state.w44;

        state.w114 = state.w67 & ~state.w28;

        // (w28 OR w67) XOR w67 equals w28 AND NOT w67, here w28 AND NOT (w6 OR w44), and it is
        // then XORed with w36.
        state.w123 = state.w28 | state.w67;
        state.w123 = state.w67 ^ state.w123;
        state.w123 = state.w123 ^ state.w36;

        state.w59 = state.w28 | state.w67;
        state.w59 = state.w87 ^ state.w59;
        state.w72 = state.w59 ^ state.w72;

        state.w59 = state.w67 & ~state.w28;
        state.w59 = state.w162 ^ state.w59;
        state.w59 = state.w59 & ~state.w36;

        state.w87 = state.w67 & ~state.w6;
        state.w163 = state.w87 ^ state.w163;
        state.w126 = state.w87 ^ state.w126;
        state.w128 = state.w126 ^ state.w128;
        state.w126 = state.w36 & ~state.w126;
        state.w126 = state.w111 ^ state.w126;
        state.w111 = state.w28 | state.w87;
        state.w111 = state.w162 ^ state.w111;
        state.w134 = state.w111 ^ state.w134;
        state.w114 = state.w87 ^ state.w114;
        state.w114 = state.w36 | state.w114;
        state.w114 = state.w13 ^ state.w114;

        state.w67 = state.w28 | state.w67;
        state.w67 = state.w103 ^ state.w67;

        state.w59 = state.w67 ^ state.w59;

        // w48 is updated once more, now from the incoming w78 and w69, which must be read before
        // both are overwritten a few lines below. Its OR with w86 then toggles w1.
        state.w48 = state.w78 & state.w48;
        state.w48 = state.w69 ^ state.w48;

        state.w86 = state.w48 | state.w86;
        state.w86 = state.w131 ^ state.w86;

        state.w1 = state.w86 ^ state.w1;

        // w86 = w17 AND w1, so w17 AND NOT w86 reduces to w17 AND NOT w1.
        state.w86 = state.w17 & state.w1;
        state.w131 = state.w17 & ~state.w86;
        state.w131 = state.w25 | state.w131;
        state.w131 = state.w33 & state.w131;
        state.w73 = state.w86 ^ state.w73;
        state.w73 = state.w33 & ~state.w73;

        state.w133 = state.w73 ^ state.w133;
        state.w133 = state.w63 | state.w133;
        // (w86 AND NOT w25) XOR w86 equals w86 AND w25, that is w17 AND w1 AND w25. The next pair
        // must read this w73 into w86 before w73 is inverted under w33.
        state.w73 = state.w86 & ~state.w25;
        state.w73 = state.w86 ^ state.w73;

        state.w86 = state.w33 & state.w73;
        state.w73 = state.w33 & ~state.w73;

        // w48 = w1 XOR w17, and (w25 OR w48) XOR w48 reduces to w25 AND NOT w48.
        state.w48 = state.w1 ^ state.w17;
        state.w69 = state.w25 | state.w48;

        state.w78 = state.w25 | state.w48;
        state.w78 = state.w48 ^ state.w78;
        state.w78 = state.w33 & ~state.w78;

        state.w67 = state.w48 & ~state.w25;
        state.w67 = state.w48 ^ state.w67;
        state.w86 = state.w67 ^ state.w86;
        state.w131 = state.w67 ^ state.w131;

        state.w85 = state.w48 ^ state.w85;
        state.w78 = state.w85 ^ state.w78;
        state.w78 = state.w9 | state.w78;
        state.w78 = state.w131 ^ state.w78;
        state.w78 = state.w63 | state.w78;

        // w131 = w33 AND w85 reads w85 before it is narrowed to w85 AND NOT w33; reversing the two
        // would make w131 zero.
        state.w131 = state.w33 & state.w85;
        state.w85 = state.w85 & ~state.w33;

        state.w48 = state.w25 | state.w48;
        state.w48 = state.w1 ^ state.w48;

        state.w67 = state.w1 & ~state.w17;
        state.w67 = state.w67 ^ state.w25;
        state.w85 = state.w67 ^ state.w85;

        state.w103 = state.w25 | state.w1;
        state.w103 = state.w33 & ~state.w103;
        state.w103 = state.w48 ^ state.w103;
        state.w103 = state.w103 & ~state.w9;

        state.w48 = state.w1 | state.w17;

        state.w13 = state.w33 & state.w48;

        state.w13 = state.w67 ^ state.w13;
        state.w103 = state.w13 ^ state.w103;

        state.w48 = state.w48 & ~state.w17;

        state.w131 = state.w48 ^ state.w131;
        state.w131 = state.w9 | state.w131;
        state.w131 = state.w86 ^ state.w131;
        state.w131 = state.w63 & state.w131;

        // w60 is XOR-accumulated from the w65 term. The following steps pair the new w60 with w22,
        // w38 and w52 to update w3, w23 and w5.
        state.w65 = state.w1 | state.w65;
        state.w65 = state.w97 ^ state.w65;
        state.w60 = state.w65 ^ state.w60;

        state.w65 = state.w38 | state.w60;

        state.w128 = state.w60 & ~state.w128;
        state.w128 = state.w75 ^ state.w128;

        state.w71 = state.w60 & state.w71;
        state.w71 = state.w108 ^ state.w71;
        state.w71 = state.w71 | state.w52;

        state.w108 = state.w60 & ~state.w22;
        state.w75 = state.w22 | state.w108;

        state.w94 = state.w60 & ~state.w94;
        state.w94 = state.w134 ^ state.w94;

        state.w115 = state.w60 & ~state.w115;
        state.w115 = state.w163 ^ state.w115;
        state.w115 = state.w52 | state.w115;

        state.w163 = state.w22 | state.w60;

        state.w92 = state.w60 & state.w92;
        state.w92 = state.w125 ^ state.w92;

        state.w71 = state.w92 ^ state.w71;
        state.w3 = state.w71 ^ state.w3;

        state.w59 = state.w60 & ~state.w59;
        state.w59 = state.w126 ^ state.w59;
        state.w115 = state.w59 ^ state.w115;
        state.w115 = state.w115 ^ state.w17;

        state.w59 = state.w60 & state.w22;

        // w126 = w22 AND NOT w60, so w22 AND NOT w126 reduces to w22 AND w60, the same value as
        // w59 just above.
        state.w126 = state.w22 & ~state.w60;

        state.w71 = state.w38 & ~state.w126;

        state.w92 = state.w22 & ~state.w126;

        state.w72 = state.w60 & state.w72;
        state.w72 = state.w123 ^ state.w72;
        state.w72 = state.w52 | state.w72;
        state.w72 = state.w94 ^ state.w72;

        state.w23 = state.w72 ^ state.w23;

        state.w160 = state.w60 & state.w160;
        state.w160 = state.w114 ^ state.w160;
        state.w160 = state.w160 & ~state.w52;
        state.w160 = state.w128 ^ state.w160;

        state.w5 = state.w160 ^ state.w5;

        state.w160 = state.w60 ^ state.w22;

        state.w127 = state.w1 | state.w127;
        state.w127 = state.w80 ^ state.w127;
        state.w10 = state.w127 ^ state.w10;

        state.w127 = state.w1 & ~state.w25;
        state.w127 = state.w17 ^ state.w127;

        state.w73 = state.w127 ^ state.w73;
        // (w25 OR w1) XOR w1 equals w25 AND NOT w1. This w127 is read by the w80 and w116 steps
        // before w127 is rebuilt from w26, w34 and w58.
        state.w127 = state.w25 | state.w1;
        state.w127 = state.w1 ^ state.w127;

        state.w80 = state.w33 & ~state.w127;
        state.w80 = state.w69 ^ state.w80;
        state.w80 = state.w9 | state.w80;

        state.w137 = state.w1 | state.w137;
        state.w137 = state.w152 ^ state.w137;
        state.w8 = state.w137 ^ state.w8;

        // Each of w151, w157, w76, w120, w161, w164 and w110 is ANDed with the new w8 (or with NOT
        // w8 for w164) and combined with a matching term from the w24/w32/w0 group. The results go
        // into w41, w27, w31 and w84.
        state.w151 = state.w8 & state.w151;

        state.w151 = state.w116 ^ state.w151;
        state.w151 = state.w62 & state.w151;

        state.w157 = state.w8 & state.w157;
        state.w157 = state.w79 ^ state.w157;
        state.w157 = state.w157 | state.w62;

        state.w76 = state.w8 & state.w76;
        state.w76 = state.w139 ^ state.w76;
        state.w76 = state.w62 | state.w76;

        state.w120 = state.w8 & state.w120;
        state.w120 = state.w91 ^ state.w120;
        state.w120 = state.w120 & ~state.w62;

        state.w161 = state.w8 & state.w161;
        state.w161 = state.w113 ^ state.w161;

        state.w76 = state.w161 ^ state.w76;
        state.w41 = state.w76 ^ state.w41;

        state.w164 = state.w8 & ~state.w164;
        state.w164 = state.w142 ^ state.w164;

        state.w157 = state.w164 ^ state.w157;
        state.w27 = state.w157 ^ state.w27;

        // (w5 AND NOT w27) XOR w5 equals w5 AND w27. This and the other w5/w27 pairings read the
        // w27 just accumulated.
        state.w157 = state.w5 & ~state.w27;
        state.w157 = state.w5 ^ state.w157;

        state.w142 = state.w27 | state.w5;
        state.w76 = state.w5 ^ state.w27;
        state.w161 = state.w5 & ~state.w27;

        state.w151 = state.w164 ^ state.w151;
        state.w31 = state.w151 ^ state.w31;

        state.w110 = state.w8 & state.w110;
        state.w110 = state.w150 ^ state.w110;

        state.w120 = state.w110 ^ state.w120;
        state.w84 = state.w120 ^ state.w84;

        state.w120 = state.w5 | state.w84;
        state.w110 = state.w5 & ~state.w84;

        // The incoming w64 is masked by NOT w1 and XORed with the incoming w145, then folded into
        // w58. Only after that is w145 overwritten with w34 XOR w58.
        state.w64 = state.w64 & ~state.w1;
        state.w64 = state.w145 ^ state.w64;

        state.w58 = state.w64 ^ state.w58;

        state.w64 = state.w42 & state.w58;

        state.w145 = state.w34 ^ state.w58;

        state.w150 = state.w42 & state.w145;

        // w58 OR (w34 AND NOT w58) reduces to w58 OR w34, equal to w113 below, and w58 AND NOT
        // (w58 AND NOT w34) reduces to w58 AND w34.
        state.w151 = state.w34 & ~state.w58;
        state.w164 = state.w58 | state.w151;

        state.w113 = state.w34 | state.w58;

        state.w91 = state.w58 & ~state.w34;
        state.w139 = state.w58 & ~state.w91;

        state.w79 = state.w50 & ~state.w91;

        state.w116 = state.w1 & ~state.w25;

        state.w137 = state.w116 & ~state.w33;
        state.w137 = state.w9 | state.w137;
        state.w137 = state.w85 ^ state.w137;

        state.w133 = state.w137 ^ state.w133;

        // w40 is XOR-accumulated, and the masks by w40 that follow produce a second accumulation
        // into w15, w37 and w19. Values read from these three words before this point are their
        // earlier versions.
        state.w40 = state.w133 ^ state.w40;

        state.w140 = state.w40 & ~state.w140;
        state.w140 = state.w136 ^ state.w140;

        state.w15 = state.w140 ^ state.w15;

        state.w140 = state.w15 & ~state.w23;
        state.w136 = state.w31 | state.w15;
        state.w133 = state.w15 & state.w23;

        state.w89 = state.w40 & ~state.w89;
        state.w89 = state.w158 ^ state.w89;
        state.w89 = state.w89 ^ state.w1;

        state.w158 = state.w89 & state.w115;
        state.w95 = state.w40 & ~state.w95;
        state.w95 = state.w107 ^ state.w95;
        state.w37 = state.w95 ^ state.w37;

        state.w95 = state.w37 & ~state.w5;
        state.w107 = state.w5 | state.w37;

        state.w93 = state.w40 & state.w93;
        state.w93 = state.w159 ^ state.w93;
        state.w19 = state.w93 ^ state.w19;

        state.w93 = state.w19 & ~state.w27;
        state.w159 = state.w27 | state.w19;

        // w116 still holds w1 AND NOT w25 from above. The chain through w33, w127, w9, w73 and
        // w131 ends by toggling w26, which the next block reads heavily.
        state.w116 = state.w33 & state.w116;
        state.w116 = state.w127 ^ state.w116;
        state.w116 = state.w9 | state.w116;

        state.w116 = state.w73 ^ state.w116;
        state.w131 = state.w116 ^ state.w131;

        state.w26 = state.w131 ^ state.w26;

        state.w131 = state.w26 & ~state.w113;
        state.w131 = state.w42 & state.w131;

        state.w73 = state.w26 & ~state.w58;
        state.w73 = state.w42 | state.w73;

        state.w113 = state.w113 ^ state.w26;
        state.w131 = state.w113 ^ state.w131;

        state.w127 = state.w26 & state.w34;
        state.w127 = state.w58 ^ state.w127;
        state.w127 = state.w42 & state.w127;

        state.w137 = state.w26 & ~state.w91;
        state.w137 = state.w151 ^ state.w137;
        state.w85 = state.w42 & state.w137;
        state.w85 = state.w139 ^ state.w85;

        state.w152 = state.w26 & state.w164;
        state.w152 = state.w34 ^ state.w152;
        state.w64 = state.w152 ^ state.w64;
        state.w64 = state.w50 & state.w64;

        // With w152 = w135 OR w26, (w2 OR w152) XOR w26 reduces to (w2 OR w135) AND NOT w26,
        // because the XOR clears exactly the bits that w26 contributed.
        state.w152 = state.w135 | state.w26;

        state.w69 = state.w2 | state.w152;

        state.w152 = state.w2 | state.w152;
        state.w152 = state.w26 ^ state.w152;

        state.w128 = state.w26 & ~state.w34;
        state.w128 = state.w145 ^ state.w128;
        state.w114 = state.w42 & state.w128;

        state.w128 = state.w128 & ~state.w42;

        state.w72 = state.w26 & ~state.w139;
        state.w72 = state.w58 ^ state.w72;

        state.w94 = state.w26 & state.w135;
        state.w123 = state.w94 & ~state.w34;

        state.w123 = state.w118 ^ state.w123;
        state.w123 = state.w123 & ~state.w105;

        state.w125 = state.w94 & ~state.w2;

        state.w134 = state.w94 ^ state.w2;
        state.w134 = state.w134 | state.w34;
        state.w134 = state.w94 ^ state.w134;

        state.w134 = state.w105 | state.w134;

        state.w97 = state.w26 & ~state.w91;
        state.w97 = state.w91 ^ state.w97;

        state.w97 = state.w97 & ~state.w42;
        state.w97 = state.w137 ^ state.w97;

        state.w79 = state.w97 ^ state.w79;

        state.w97 = state.w135 ^ state.w26;
        state.w69 = state.w97 ^ state.w69;
        // w137 = w34 AND w69 must read w69 before w69 is narrowed to w34 AND NOT w69.
        state.w137 = state.w34 & state.w69;
        state.w137 = state.w105 | state.w137;
        state.w69 = state.w34 & ~state.w69;

        state.w86 = state.w2 | state.w97;

        state.w48 = state.w86 | state.w34;
        state.w48 = state.w152 ^ state.w48;
        state.w134 = state.w48 ^ state.w134;
        state.w134 = state.w10 & state.w134;

        state.w86 = state.w86 & ~state.w34;
        state.w48 = state.w26 & ~state.w135;

        state.w96 = state.w48 ^ state.w96;
        state.w96 = state.w96 & ~state.w105;

        state.w152 = state.w48 ^ state.w2;
        // w48 held w26 AND NOT w135, so w26 AND NOT w48 reduces to w26 AND w135, the same as w94.
        // Then (x OR w2) XOR x with x = w94 reduces to w2 AND NOT w94.
        state.w48 = state.w26 & ~state.w48;
        state.w48 = state.w2 | state.w48;
        state.w48 = state.w94 ^ state.w48;
        state.w48 = state.w34 & ~state.w48;
        state.w48 = state.w97 ^ state.w48;
        state.w13 = state.w26 & state.w91;
        state.w13 = state.w91 ^ state.w13;
        state.w13 = state.w42 & ~state.w13;
        state.w13 = state.w113 ^ state.w13;
        state.w64 = state.w13 ^ state.w64;

        state.w13 = state.w26 & ~state.w34;
        state.w13 = state.w58 ^ state.w13;
        state.w128 = state.w13 ^ state.w128;
        state.w128 = state.w50 & ~state.w128;

        state.w113 = state.w42 & ~state.w13;
        state.w113 = state.w72 ^ state.w113;
        state.w113 = state.w50 & state.w113;

        state.w72 = state.w26 & ~state.w145;
        state.w72 = state.w145 ^ state.w72;
        state.w150 = state.w72 ^ state.w150;
        state.w150 = state.w50 & ~state.w150;
        state.w150 = state.w85 ^ state.w150;
        state.w150 = state.w4 | state.w150;

        state.w72 = state.w42 & ~state.w72;

        state.w85 = state.w26 & ~state.w151;
        state.w85 = state.w145 ^ state.w85;
        state.w85 = state.w42 | state.w85;
        state.w85 = state.w13 ^ state.w85;
        state.w113 = state.w85 ^ state.w113;
        state.w150 = state.w113 ^ state.w150;
        // Second XOR accumulation into w7. The w136 = w7 AND w136 that follows reads this newest
        // w7 together with w136 = w31 OR w15.
        state.w7 = state.w150 ^ state.w7;

        state.w136 = state.w7 & state.w136;

        state.w150 = state.w26 & ~state.w34;
        state.w150 = state.w139 ^ state.w150;
        state.w139 = state.w42 & ~state.w150;
        state.w139 = state.w150 ^ state.w139;

        state.w150 = state.w26 & state.w58;
        state.w150 = state.w145 ^ state.w150;
        state.w145 = state.w42 & state.w150;
        state.w145 = state.w34 ^ state.w145;
        state.w145 = state.w50 & state.w145;
        state.w145 = state.w127 ^ state.w145;
        state.w145 = state.w4 | state.w145;

        state.w73 = state.w150 ^ state.w73;
        state.w128 = state.w73 ^ state.w128;
        state.w145 = state.w128 ^ state.w145;

        state.w21 = state.w145 ^ state.w21;

        // w145 = w37 AND NOT w21, so w37 AND NOT w145 reduces to w37 AND w21. The rest of this
        // group pairs w21, w37, w5 and w84 to finish w107, w73, w85, w110, w113, w145, w95 and
        // w120.
        state.w145 = state.w37 & ~state.w21;
        state.w128 = state.w37 & ~state.w145;
        state.w107 = state.w145 ^ state.w107;

        state.w107 = state.w107 & ~state.w84;
        state.w107 = state.w21 ^ state.w107;
        state.w73 = state.w5 | state.w145;

        state.w73 = state.w37 ^ state.w73;
        state.w73 = state.w84 | state.w73;
        state.w150 = state.w5 | state.w145;
        state.w127 = state.w145 & ~state.w5;
        state.w113 = state.w21 & ~state.w37;

        state.w85 = state.w5 | state.w113;
        state.w13 = state.w5 | state.w113;
        state.w13 = state.w128 ^ state.w13;

        state.w128 = state.w37 | state.w113;
        state.w85 = state.w128 ^ state.w85;
        state.w85 = state.w84 | state.w85;

        state.w128 = state.w128 & ~state.w5;
        state.w128 = state.w21 ^ state.w128;
        state.w85 = state.w128 ^ state.w85;

        state.w113 = state.w113 & ~state.w5;
        state.w113 = state.w145 ^ state.w113;

        state.w110 = state.w113 ^ state.w110;

        state.w113 = state.w37 | state.w21;
        state.w95 = state.w113 ^ state.w95;
        state.w113 = state.w84 & ~state.w95;
        state.w113 = state.w21 ^ state.w113;

        state.w73 = state.w95 ^ state.w73;

        state.w95 = state.w21 ^ state.w5;

        state.w145 = state.w95 | state.w84;
        state.w145 = state.w127 ^ state.w145;
        state.w95 = state.w95 | state.w84;
        state.w95 = state.w13 ^ state.w95;

        state.w13 = state.w21 ^ state.w37;
        state.w150 = state.w13 ^ state.w150;

        state.w120 = state.w150 ^ state.w120;

        state.w150 = state.w26 & state.w164;
        state.w72 = state.w150 ^ state.w72;
        state.w72 = state.w50 & state.w72;
        state.w72 = state.w131 ^ state.w72;
        state.w72 = state.w72 & ~state.w4;
        state.w72 = state.w79 ^ state.w72;

        // w57 is XOR-accumulated a second time. The next statements compute only two distinct
        // values from it and w41, w57 AND NOT w41 and w57 AND w41, each stored in more than one
        // word.
        state.w57 = state.w72 ^ state.w57;

        state.w72 = state.w57 & ~state.w41;

        state.w79 = state.w57 & ~state.w41;

        state.w131 = state.w57 & state.w41;

        state.w150 = state.w57 & state.w41;

        state.w13 = state.w57 & state.w3;

        state.w127 = state.w41 ^ state.w57;
        state.w127 = state.w3 & state.w127;

        state.w128 = state.w57 & state.w41;

        state.w164 = state.w26 & state.w164;
        state.w164 = state.w151 ^ state.w164;
        state.w114 = state.w164 ^ state.w114;
        state.w114 = state.w50 & ~state.w114;
        state.w114 = state.w139 ^ state.w114;
        state.w114 = state.w114 & ~state.w4;
        state.w114 = state.w64 ^ state.w114;
        state.w47 = state.w114 ^ state.w47;

        // w114 = w135 AND NOT w26, so w114 OR w26 reduces to w135 OR w26.
        state.w114 = state.w135 & ~state.w26;
        state.w64 = state.w114 | state.w26;

        state.w139 = state.w64 & ~state.w2;
        state.w139 = state.w135 ^ state.w139;
        state.w86 = state.w139 ^ state.w86;

        state.w137 = state.w86 ^ state.w137;
        state.w134 = state.w137 ^ state.w134;
        state.w134 = state.w134 ^ state.w25;

        state.w137 = state.w115 | state.w134;
        state.w86 = state.w134 & ~state.w115;
        state.w164 = state.w115 | state.w134;
        state.w151 = state.w134 & ~state.w115;

        state.w69 = state.w139 ^ state.w69;

        state.w64 = state.w64 & ~state.w2;
        state.w64 = state.w64 & ~state.w34;
        state.w64 = state.w125 ^ state.w64;
        state.w64 = state.w10 & ~state.w64;
        state.w141 = state.w114 ^ state.w141;
        state.w141 = state.w141 | state.w34;
        state.w141 = state.w2 ^ state.w141;
        state.w141 = state.w105 | state.w141;

        state.w125 = state.w2 | state.w114;
        state.w125 = state.w135 ^ state.w125;
        state.w91 = state.w34 & state.w125;

        state.w91 = state.w152 ^ state.w91;
        state.w91 = state.w91 & ~state.w105;
        state.w91 = state.w48 ^ state.w91;

        state.w125 = state.w125 & ~state.w34;
        state.w125 = state.w97 ^ state.w125;
        state.w141 = state.w125 ^ state.w141;

        // (w114 AND NOT w2) XOR w114 equals w114 AND w2, that is w135 AND NOT w26 AND w2, before
        // it is masked by w34 and XORed with w118.
        state.w125 = state.w114 & ~state.w2;
        state.w125 = state.w114 ^ state.w125;
        state.w125 = state.w34 & state.w125;
        state.w125 = state.w118 ^ state.w125;

        state.w123 = state.w125 ^ state.w123;
        state.w123 = state.w10 & ~state.w123;
        state.w123 = state.w91 ^ state.w123;

        state.w39 = state.w123 ^ state.w39;

        // The final statements pair the just-updated w39 with w31 and leave the results in the
        // state when the method returns. w123 and w125 both get w39 AND NOT w31, and w118 and w48
        // both get w39 AND w31.
        state.w123 = state.w39 & ~state.w31;
        state.w91 = state.w31 ^ state.w39;
        state.w125 = state.w39 & ~state.w31;
        state.w118 = state.w39 & state.w31;
        state.w48 = state.w39 & state.w31;
        state.w67 = state.w2 | state.w114;
        state.w67 = state.w97 ^ state.w67;
    }
}
