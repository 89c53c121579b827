/*
 * Pairs a name number with an object number; the constructor always overwrites the -1 defaults.
 */
package com.galmerio.fenranix.jpdflib.common;

public final class ResourceID {
	public int NameId = -1;
	public long ObjectId = -1;
	
	public ResourceID(int nameID, long objectID) {
		NameId = nameID;
		ObjectId = objectID;
	}
}
