/*
 * Fills a CipherState with seeded random bits, runs one transform on it, and checks stated bitwise
 * relations between the words. Every relation is checked lane by lane over all 64 lanes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Random;
import org.junit.Test;

/**
 * Checks relations that the transforms' own comments state for the words at return. Every word
 * starts with random bits, so the 64 lanes of one call are 64 different inputs.
 */
public class TransformsTest {
    private static CipherState randomState() throws Exception {
        CipherState state = new CipherState();
        // A fixed seed makes every run see the same inputs.
        Random random = new Random(1);
        for (Field field : CipherState.class.getDeclaredFields()) {
            // Each declared field must accept a long through setLong, or this call throws.
            field.setLong(state, random.nextLong());
        }
        return state;
    }

    /** Fails unless every combination of bits of the words occurs in some lane. */
    private static void assertAllCombinations(long... words) {
        // For three words there are 8 combinations; combination 5 (binary 101) keeps the lanes
        // where words[0] and words[2] are 1 and words[1] is 0.
        for (int combination = 0; combination < 1 << words.length; combination++) {
            long lanes = -1L;
            for (int k = 0; k < words.length; k++) {
                lanes &= (combination >> k & 1) != 0 ? words[k] : ~words[k];
            }
            // An empty result means no lane tried that input pattern, so the relations below would
            // not cover it.
            assertNotEquals("lanes miss combination " + combination, 0L, lanes);
        }
    }

    @Test
    public void bitsliceRound() throws Exception {
        CipherState s = randomState();
        // The transform changes s in place, so the words read afterwards hold the values at
        // return.
        new BitsliceRound(s).transform(null, null);
        assertAllCombinations(s.slice53, s.slice45, s.slice29);
        assertEquals((s.slice53 | s.slice45) & ~s.slice29, s.slice113);
        assertEquals(s.slice53 & ~s.slice45, s.slice89);
        assertEquals(s.slice45 & ~s.slice53, s.slice157);
    }

    @Test
    public void bitsliceTransform() throws Exception {
        CipherState s = randomState();
        new BitsliceTransform(s).transform(null, null);
        assertAllCombinations(s.w62, s.w0);
        assertAllCombinations(s.w5, s.w27);
        assertAllCombinations(s.w39, s.w31);
        assertEquals(s.w62 | s.w0, s.w153);
        assertEquals(s.w5 & s.w27, s.w157);
        // The closing steps read the new w39.
        assertEquals(s.w39 & ~s.w31, s.w123);
        assertEquals(s.w39 & ~s.w31, s.w125);
        assertEquals(s.w31 ^ s.w39, s.w91);
        assertEquals(s.w39 & s.w31, s.w118);
        assertEquals(s.w39 & s.w31, s.w48);
    }

    @Test
    public void keccakPermutation() throws Exception {
        CipherState s = randomState();
        new KeccakPermutation(s).transform(null, null);
        assertAllCombinations(s.x122, s.x140, s.x108);
        assertEquals(~s.x54, s.x44);
        assertEquals(s.x122 | s.x140 | s.x108, s.x15);
        assertEquals(s.x122 | s.x140, s.x158);
        assertEquals(~s.x140, s.x46);
    }

    @Test
    public void stateTransformer() throws Exception {
        CipherState s = randomState();
        new StateTransformer(s).transform(null, null);
        // Only aL and bl feed K, so only their pairing needs every combination.
        assertAllCombinations(s.aL, s.bl);
        assertEquals(~s.S, s.ce);
        assertEquals(~s.bs, s.cl);
        assertEquals(~s.bu, s.cs);
        assertEquals(~s.am, s.aE);
        assertEquals(~s.aI, s.cw);
        assertEquals(s.aL & ~s.bl, s.K);
    }
}
