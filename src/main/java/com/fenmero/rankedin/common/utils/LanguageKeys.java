/*
 * Holds one shared list of Language entries, each pairing an integer with a key; the first entry
 * uses a fully qualified DEFAULT key, and the rest use short language codes. The list is built
 * once in the static initializer and returned as a raw List by getLanguages.
 */
package com.fenmero.rankedin.common.utils;

import com.fenmero.rankedin.shared.model.Language;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LanguageKeys {
    public static final LanguageKeys instance;
    private static final List languages;

    public final List getLanguages() {
        return languages;
    }

    private LanguageKeys() {}

    static
    {
        instance = new LanguageKeys();
        // Entries are returned in the order they are written here, with DEFAULT first.
        languages = CollectionsKt.listOf(new Language[]{new Language(2131951806,
                "com.fenmero.rankedin.common.utils.LanguageKeys.DEFAULT"), new Language(2131952185, "pl"),
                new Language(2131951836, "en"), new Language(2131951962, "fr"), new Language(2131952285, "es"),
                new Language(2131951966, "de"), new Language(2131952246, "ru"), new Language(2131951985, "it"),
                new Language(2131951976, "hi"), new Language(2131952189, "pt")});
    }
}
