/*
 * Holds no state; GSTATE creates one, and its clip reset does nothing.
 */
package com.galmerio.fenranix.jpdflib;

final class CLIP_STATE {
}
