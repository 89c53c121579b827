/*
 * Holds one glyph's horizontal metric record in a mutable public field.
 */
package com.galmerio.fenranix.jpdflib.common;

import com.galmerio.fenranix.font.TTF_LONGHORMETRIC;

public final class GlyphEntry {
	public TTF_LONGHORMETRIC horMetric;
}
