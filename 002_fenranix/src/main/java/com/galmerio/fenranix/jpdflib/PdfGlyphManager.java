/*
 * Keeps two independent glyph collections keyed by char: a sorted map to GlyphEntry filled by put,
 * and a sorted set filled by add; neither call touches the other, and only empty clears both.
 */
package com.galmerio.fenranix.jpdflib;

import com.galmerio.fenranix.jpdflib.common.GlyphEntry;

import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

public final class PdfGlyphManager {
	private SortedMap<Character, GlyphEntry> m_glyphMap = new TreeMap<>();
	private SortedSet<Character> m_glyphSet = new TreeSet<>();
	
	PdfGlyphManager(){ 
	}
	
	public static PdfGlyphManager createGlyphManager() {
		return new PdfGlyphManager();
	}
	public Set<Character> keySet(){
		return m_glyphMap.keySet();
	}
	public boolean isExists(final char key) {
		return m_glyphMap.containsKey(key);
	}
	public void put(final char gid, GlyphEntry pEntry){
		// A repeated gid replaces the earlier entry.
		m_glyphMap.put(gid, pEntry);
	}
	public void add(final char gid){
		m_glyphSet.add(gid);
	}
	public GlyphEntry getEntry(final char key){
		return m_glyphMap.get(key);
	}
	// Set of each Glyph ID 
	public SortedSet<Character> getSet() {
	    // Returns the internal set itself, so changes made by the caller alter this manager.
	    return m_glyphSet;
	}
	public int size(){
		return m_glyphMap.size();
	}
	public void empty(){
		m_glyphMap.clear();
		m_glyphSet.clear();
	}
}
