/*
 * A guidebook search as the user typed it. The raw text is kept as it was; the term is the text
 * without surrounding blanks. A term wrapped in double quotes is strict: it must equal a whole name
 * rather than be part of one. A leading "scope:" word names what is searched and is split off the
 * term; it is null when the text has none.
 */
package net.minecraft.core.data.registry.recipe;

import net.minecraft.core.util.collection.Pair;

public class SearchQuery {
	public final String rawQuery;
	public final boolean strict;
	/**
	 * The scope (or null) and the term.
	 */
	public final Pair<String, String> query;

	private SearchQuery(String rawQuery, boolean strict, Pair<String, String> query) {
		this.rawQuery = rawQuery;
		this.strict = strict;
		this.query = query;
	}

	public static SearchQuery resolve(String text) {
		String term = text.trim();
		String scope = null;
		int colon = term.indexOf(':');
		if (colon > 0 && term.substring(0, colon).chars().allMatch(Character::isLetter)) {
			scope = term.substring(0, colon).toLowerCase();
			term = term.substring(colon + 1).trim();
		}
		boolean strict = term.length() >= 2 && term.startsWith("\"") && term.endsWith("\"");
		if (strict) {
			term = term.substring(1, term.length() - 1);
		}
		return new SearchQuery(text, strict, Pair.of(scope, term));
	}
}
