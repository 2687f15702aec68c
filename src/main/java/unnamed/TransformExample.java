package unnamed;

import java.lang.reflect.Field;

/**
 * Fills one CipherState from name=value arguments (values as Long.decode reads them, e.g. 5, 0x1F
 * or -1; unnamed words stay 0), runs each transform once in turn and prints the words it changed.
 * Example: java unnamed.TransformExample slice53=1 w45=0x1F x140=5 A=-1
 */
public final class TransformExample {
    public static void main(String[] args) throws Exception {
        CipherState state = new CipherState();
        for (String arg : args) {
            int eq = arg.indexOf('=');
            CipherState.class.getDeclaredField(arg.substring(0, eq))
                    .setLong(state, Long.decode(arg.substring(eq + 1)));
        }
        BlockTransform[] transforms = {new BitsliceRound(state), new BitsliceTransform(state),
                new KeccakPermutation(state), new StateTransformer(state)};
        Field[] fields = CipherState.class.getDeclaredFields();
        long[] before = new long[fields.length];
        for (BlockTransform transform : transforms) {
            for (int i = 0; i < fields.length; i++) {
                before[i] = fields[i].getLong(state);
            }
            transform.transform(null, null);
            for (int i = 0; i < fields.length; i++) {
                long after = fields[i].getLong(state);
                if (after != before[i]) {
                    System.out.println(transform.getClass().getSimpleName() + ": "
                            + fields[i].getName() + " 0x" + Long.toHexString(before[i])
                            + " -> 0x" + Long.toHexString(after));
                }
            }
        }
    }
}
