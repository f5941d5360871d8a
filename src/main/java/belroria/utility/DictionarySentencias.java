/*
 * Decides whether a section title of a sentence belongs to one of five kinds by testing it against
 * regex lists kept in static fields. Each is* method removes every space from both pattern and
 * title, then returns true at the first pattern found anywhere in the title. The lists start
 * empty, so each check returns false until the matching set* call installs a list.
 */
package belroria.utility;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * El contenido de la clase contienen patrones de división en secciones de las sentencias.
 * 
 */
public class DictionarySentencias {

	/**
	 * Starts as an empty anonymous ArrayList subclass, so isAntecedente returns false until
	 * setAntecedentes replaces it.
	 */
	private static List<String> antecedentes = new ArrayList<String>() {
		private static final long serialVersionUID = -7038115122616352075L;

	};

	private static List<String> hechos = new ArrayList<String>() {
		private static final long serialVersionUID = -3207937908707176203L;

	};

	private static  List<String> fundamentos = new ArrayList<String>() {
		private static final long serialVersionUID = 8633878729286403582L;

	};

	private static List<String> fallos = new ArrayList<String>() {

		private static final long serialVersionUID = 4821926552117406856L;

	};

	private static List<String> votos = new ArrayList<String>() {

		private static final long serialVersionUID = 8561519245830860951L;

	};

	public static Boolean isAntecedente(String title) {
		Boolean output = false;

		for (String test : antecedentes) {
			// A null title skips every pattern, so the method returns false instead of throwing.
			if(null == title) {
				continue;
			}
			// Spaces are removed on both sides, so the pattern "HECHOS PROBADOS" and the title
			// "HECHOS  PROBADOS" both become "HECHOSPROBADOS" and match; the pattern is recompiled
			// on every call.
			Pattern pattern = Pattern.compile(test.replaceAll(" ", ""));
			Matcher matcher = pattern.matcher(title.replaceAll(" ", ""));

			// find accepts a match anywhere in the title, and the first hit ends the loop.
			if (matcher.find()) {
				output = true;
				break;
			}
		}

		return output;
	}

	public static Boolean isHecho(String title) {
		Boolean output = false;

		for (String test : hechos) {

			if(null == title) {
				continue;
			}

			Pattern pattern = Pattern.compile(test.replaceAll(" ", ""));
			Matcher matcher = pattern.matcher(title.replaceAll(" ", ""));

			if (matcher.find()) {
				output = true;
				break;
			}
		}

		return output;
	}

	public static Boolean isFundamento(String title) {
		Boolean output = false;

		for (String test : fundamentos) {

			if(null == title) {
				continue;
			}

			Pattern pattern = Pattern.compile(test.replaceAll(" ", ""));
			Matcher matcher = pattern.matcher(title.replaceAll(" ", ""));

			if (matcher.find()) {
				output = true;
				break;
			}
		}

		return output;
	}

	public static Boolean isFallo(String title) {
		Boolean output = false;

		for (String test : fallos) {

			if(null == title) {
				continue;
			}

			Pattern pattern = Pattern.compile(test.replaceAll(" ", ""));
			Matcher matcher = pattern.matcher(title.replaceAll(" ", ""));

			if (matcher.find()) {
				output = true;
				break;
			}
		}

		return output;
	}

	public static Boolean isVoto(String title) {
		Boolean output = false;

		for (String test : votos) {

			if(null == title) {
				continue;
			}

			Pattern pattern = Pattern.compile(test.replaceAll(" ", ""));
			Matcher matcher = pattern.matcher(title.replaceAll(" ", ""));

			if (matcher.find()) {
				output = true;
				break;
			}
		}

		return output;
	}


	/**
	 * Keeps the caller's list reference, so later changes to that list affect later checks.
	 */
	public static void setAntecedentes(List<String> antecedentes) {
		DictionarySentencias.antecedentes = antecedentes;
	}

	public static void setHechos(List<String> hechos) {
		DictionarySentencias.hechos = hechos;
	}

	public static void setFundamentos(List<String> fundamentos) {
		DictionarySentencias.fundamentos = fundamentos;
	}

	public static void setFallos(List<String> fallos) {
		DictionarySentencias.fallos = fallos;
	}

	public static void setVotos(List<String> votos) {
		DictionarySentencias.votos = votos;
	}
	

}
