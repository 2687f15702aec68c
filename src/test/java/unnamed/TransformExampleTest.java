/*
 * Runs TransformExample.main with one word assignment, captures its printed output, and checks
 * that each run reports the word its transform changed and that the two outputs differ.
 */
package unnamed;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class TransformExampleTest {
    private static String run(String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush keeps every println in the buffer; finally restores the real stream even when
        // main throws.
        System.setOut(new PrintStream(buffer, true));
        try {
            TransformExample.main(args);
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    @Test
    public void printsTheWordsEachInputChanges() throws Exception {
        String slice = run("slice53=1");
        String keccak = run("x140=0x1F");
        // Lines printed by println end with this separator.
        String n = System.lineSeparator();
        assertTrue(slice, slice.contains("BitsliceRound: slice113 0x0 -> 0x1" + n));
        assertTrue(keccak, keccak.contains("KeccakPermutation: x158 0x0 -> 0x1f" + n));
        assertNotEquals(slice, keccak);
    }
}
