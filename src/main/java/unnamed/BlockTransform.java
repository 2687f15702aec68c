package unnamed;

/**
 * A transform that updates the words of the CipherState it was built on; the buffers may be unused.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
