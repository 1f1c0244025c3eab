/*
 * Holds a language index and the word for loading in each supported language, one array slot each.
 */
package com.fentera.growaway;

public class GameWord {
	public static int useLanguage;
	// One column a language: zh, en, tw, ko, ja, fr, it, de, es.
	public static String[] loading = {"加载中", "Loading", "載入中", "로딩 중", "ロード中", "Chargement", "Caricamento", "Laden", "Cargando"};
}
