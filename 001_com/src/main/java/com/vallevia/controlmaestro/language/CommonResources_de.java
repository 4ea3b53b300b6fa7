/*
 * Supplies the German text for the same user interface keys as the base English bundle, as a
 * ListResourceBundle subclass. ResourceBundle.getBundle picks this class for a German locale such
 * as de or de_CH, and sets the base CommonResources as its parent. A lookup first searches this
 * array and, when the key is absent, falls through to the parent's English value. Some values here
 * are identical English text, for example FORM_OLD_PASSWORD, USER_LOCKED and DURATION. They still
 * count as present keys, so the German bundle returns that text directly.
 */
package com.vallevia.controlmaestro.language;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class only by its name, formed from the base name plus the "_de" suffix,
 * and only in the same package as the base. If the class or package is renamed, German locales
 * silently get the English text instead of an error. It must also stay public with its implicit
 * no-argument constructor so that reflection can instantiate it.
 */
public class CommonResources_de extends ListResourceBundle{

	/**
	 * Returns the shared static array itself, not a copy. The base class builds its lookup from it
	 * on first use. Only handleGetObject consults this array. ResourceBundle.getObject calls the
	 * parent bundle when the key is not found here, which is how missing keys reach the English
	 * values.
	 */
	@Override
	public Object[][] getContents(){
		// The German strings contain characters such as ä, ö, ü and ß directly in Java string
		// literals. They are decoded when the source is compiled, not at run time. Unlike a
		// properties file bundle, they are correct only if the compiler's source encoding matches
		// the file's encoding, otherwise they appear garbled.
		return contents;
	}

	/**
	 * Keys are matched case-sensitively against those of the base bundle. A key spelled
	 * differently here does not replace the English value. It adds a separate key, and the English
	 * text still appears for the original one. As in the base bundle, NEXT is listed twice and
	 * resolves to the later entry, "Weiter >". Null keys or values make loading throw
	 * NullPointerException. Placeholder tokens such as _COUNT_, _MIVINIX_, _VALUE_, _MIN_, _MAX_
	 * and %d are kept exactly as in the base bundle.
	 */
	static final Object[][] contents={
		// Buttons
		{"OK","OK"},
		{"YES","Ja"},
		{"NO","Nein"},
		{"DETAILS","Details"},
		{"CANCEL","Abbruch"},
		{"ADVANCED","Erweitert"},
		{"QUIT","Beenden"},
		
		// Start
		{"LOADING","Ladervorgang..."},
		{"INIT_PLATFORM","Initialisierung der Applikation."},
		{"STOP_PLATFORM","Applikation beenden"},
		{"ERROR_CONFIG_FILE","Die Konfigurationsdatei konnte nicht geladen werden:"},
				
		// Login
		{"LOGIN_IN_PROGRESS","Anmeldung läuft..."},
		{"LOGIN_AUTO_IN_PROGRESS", "Automatische Anmeldung läuft..."},
		{"LOGGED_IN", "Erfolgreich angemeldet"},
		{"LOGIN","Anmelden"},
		{"LOGOUT", "Abmelden"},
		{"SMART_CARD","SmartCard"},
		{"SMART_CARD_LOGIN_IN_PROGRESS","SmartCard Anmeldung läuft..."},
		{"SMART_CARD_LOGIN_OK", "SmartCard Anmeldung erfolgreich"},
		{"SMARTCARD_ILLEGAL_ATTEMPT", "Ungültiger SmartCard Anmeldeversuch"},
		{"SMARTCARD_WRONG_USER", "Der SmartCard-Benutzer ist nicht bekannt"},
		{"SMARTCARD_NO_LDAP", "SmartCard Authentifikation ist nicht erlaubt"},
		{"POPUP_DISCONNECT_MSG", "Die Kommunikation ist unterbrochen.\nSie werden automatisch in _COUNT_Sekunde(n) ausgeloggt."},
		{"POPUP_DISCONNECT_NOW", "Jetzt ausloggen"},
		{"CONSOLE", "Konsole anzeigen..."},
		{"LOGIN_WINDOW_TITLE", "Anmelden"},
		{"WELCOME","Willkommen zu _MIVINIX_"},
		{"USER_LOGIN", "Benutzeranmeldung"},
		{"CHANGE_EXPIRED_PASSWORD", "Ihr Passwort wird in %d Tagen ablaufen. Wollen Sie jetzt ein neues Passwort eingeben?"},
		{"FORM_USERNAME", "Namen"},
		{"FORM_USER_NAME","Benutzername"},
		{"FORM_PASSWORD", "Passwort"},
		{"FORM_OLD_PASSWORD","Old password"},
		{"FORM_NEW_PASSWORD", "New password"},
		{"FORM_CONFIRM_PASSWORD", "Confirm password"},
		{"CHANGE_PASSWORD", "Passwort ändern"},
		{"INVALID_PASSWORD", "Ungültiges Passwort oder Bestätigung mißlungen"},
		
		// Module name
		{"IMAGE", "Bild"},
		{"EVENT_SUMMARY","Ereignisfenster"},
		{"CHART", "Diagramm"},
		//Modules menu
		{"IMAGES", "Bilder"},
		{"EVENT_SUMMARIES","Ereignisfenster"},
		{"CHARTS", "Diagramme"},
		
		// Chart
		{"HOME","Home"},
		{"PREVIOUS","Zurück"},
		{"NEXT","Weiter"},
		{"OUT_OF_RANGE","_VALUE_ ist aus außerhalb vom Wertebereich (min:_MIN_, max:_MAX_)"},
		
		// Widgets
		{"LOCAL_STATION", "Konfiguration Lokale Station"},
			
		//Object property selector
		{"OBJECT_STATION","Station:"},
		{"OBJECT_PROPERTY_SELECTOR","Objekteigenschaften auswählen"},
		{"OBJECT_TYPES","Objekt-Typen"},
		{"OBJECT_LIST","Objektliste"},
		{"CLEAR_FILTER","Filter löschen"},
		{"OBJECT_PROPERTIES","Objekteigenschaften"},
		{"OBJECT_FULL_PROPERTY_NAME","Vollständiger Eigenschaftsname"},
		{"NAME","Namen"},
		{"TYPE","Typ"},
		{"VALUE","Wert"},
		{"ID","ID"},
		
		// Folder selection
		{"FOLDER_DIALOG_TITLE","Wählen Sie ein Verzeichnis"},
		{"FOLDER_DIALOG_SELECT","Wählen Sie bitte ein Verzeichnis:"},
		{"FOLDER_DIALOG_ADD","Hinzufügen..."},
		{"FOLDER_DIALOG_ALREADY_EXIST","Dieses Verzeichnis existiert bereits."},
		{"FOLDER_DIALOG_FOLDER_NAME","Neuer Verzeichnisname:"},
	
		// Menu
		{"MODULE_ERROR","Fehler"},
		{"MODULE_MENU","Menü"},
		{"MODULE_AUDIT_TRAIL","Audit Trail"},
		{"MODULE_CHART","Diagramm"},
		{"MODULE_EVENT_SUMMARY","Ereignisfenster"},
		{"MODULE_HISTORY","Historisch"},
		{"MODULE_IMAGE","Bild"},
		{"MODULE_TIMETABLE_ALERT","Benutzer Zeitplan"},
		{"MODULE_TIMETABLE_SHIFT","Schicht Management"},
		{"MODULE_ALARMS", "Alarmebenen Verwaltung"},
		{"MODULE_REPORT_GENERATOR","Protokoll Generator"},
		{"MODULE_HISTORY_VIEWER","Analyse"},
		{"WINDOW_MENU","Fenster"},
		{"CONFIRM_LOGOUT","Wollen Sie sich wirklich ausloggen?"},
		
		//Calendar
		{"START_TIME", "Startzeit"},
		{"END_TIME", "Endezeit"},
		{"PAGE","Seite"},
		{"SUNDAY", "Son"},
		{"MONDAY", "Mon"},
		{"TUESDAY", "Die"},
		{"WEDNESDAY", "Mit"},
		{"THURSDAY", "Don"},
		{"FRIDAY", "Frei"},
		{"SATURDAY", "Sam"},
		{"PREVIOUS_YEAR", "Vorjahr"},
		{"NEXT_YEAR", "Nächstes Jahr "},
		{"PREVIOUS_MONTH", "Vormonat"},
		{"NEXT_MONTH", "Nächsten Monat "},
		
		// Menu		
		{"MENU_FILE","Datei"},
		{"NEW","Neu"},
		{"OPEN","Öffnen"},
		{"SAVE","Sichern"},
		{"SAVE_AS","Speichern unter..."},
		{"PRINT","Drucken"},
		{"EXIT","Beenden"},
		{"MENU_OPTIONS","Einstellungen"},
				
		// Wizard
		{"WAIT_PRINT_PROGRESS","Ansicht drucken läuft..."},
		{"BACK","< Zurück"},
		{"NEXT","Weiter >"},
		{"FINISH","Fertig"},
		{"LOADING_DATA", "Lade Daten..."},

		// Errors
		{"ERROR","Fehler"},
		{"INTERNAL_ERROR","Interner Fehler!"},
		{"ERROR_INITIALIZATION","Die Applikationsdatei konnte nicht gestartet werden"},
		{"SERVER_ERROR_NETWORK","Der Server ist nicht erreichbar."},
		{"WRONG_USER_PASS","Falscher Benutzername und/oder Passwort"},
		{"USER_LOCKED","Account is locked due to illegal login attempts"},
		{"NO_WEB_ACCESS","Sie habe keine Web-Berechtigung."},
		{"EXPIRED_PASSWORD","Passwort ist abgelaufen, konnte nicht Einloggen"},
		{"NO_MORE_LICENSE_AVAILABLE","Die Lizenzen sind nicht mehr verfügbar."},
		{"ERROR_MODULE","Das angewählte Modul existiert nicht."},
		{"NO_RSA_AVAILABLE","Der Server kann die Verschlüsselung nicht verarbeiten."},
        {"NO_DEFAULT_USER","Kein Standardbenutzer vorhanden"},
        {"ERROR_START_MODULE", "Modul konnte nicht gestartet werden."},
		{"NOT_LOGGED_IN", "Sie müssen angemeldet sein um zu drucken"},
		{"ERROR_PRINT_HTML","HTML Seite konnte nicht gedruckt werden"},

		//Alarm table
		{"DURATION", "Duration"},
	};


}
