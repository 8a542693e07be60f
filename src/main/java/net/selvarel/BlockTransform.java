/*
 * Declares the one call each step implements, over two block arrays.
 */
package net.selvarel;

/**
 * One step of the bitsliced network: works on its CipherState, given an input and an output block.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
