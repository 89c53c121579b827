/*
 * Package-private holder of registry, ordering and supplement values, with fixed defaults.
 */
package com.galmerio.fenranix.jpdflib.pdf;

final class CIDSysInfo { 
    String Registry = "Adobe";
    String Ordering = "Identity";
    int Supplement = 0;
}
