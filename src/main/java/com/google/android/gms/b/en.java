package com.google.android.gms.b;

/**
 * One mixing pass over a shared el state. The byte arrays belong to the call's form; the passes
 * that implement it read and write only the state.
 */
interface en {
    void a(byte[] input, byte[] output);
}
