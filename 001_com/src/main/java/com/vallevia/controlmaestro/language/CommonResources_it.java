/*
 * Supplies the Italian texts for a set of shared user-interface keys: login and password prompts,
 * smart card messages, module names, menu labels, calendar navigation, folder dialog texts and
 * error messages. ResourceBundle.getBundle picks this class by its _it suffix for an Italian
 * locale. ListResourceBundle then calls getContents to fill its key map, and callers fetch strings
 * by key. Values are returned untouched, so the single %d format string and the underscore markers
 * are filled in only after lookup, by whoever reads them.
 */
package com.vallevia.controlmaestro.language;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means the only member to supply is the table; key lookup, getKeys
 * and the fallback to a parent bundle for a key not found here all come from the base class. A
 * requested key that is found neither here nor in any parent bundle makes getString throw
 * MissingResourceException. Several values are English text, and they are returned exactly like
 * the Italian ones, since nothing in the table marks which is which.
 */
public class CommonResources_it extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this when it first needs its lookup map. It reads each row as a
	 * String key and its value and puts them into the map in array order, which is how a repeated
	 * key ends up holding the value from its last row. A null key or value in any row makes that
	 * loading fail with a NullPointerException, so every row must hold two non-null entries.
	 */
	@Override
	public Object[][] getContents() {
		// Hands back the static array itself rather than a copy, so every instance of this bundle
		// reads the one shared table. The base class copies the rows into its own map, so later
		// lookups consult that map and do not go back to this array.
		return contents;
	}

	/**
	 * Each row is a key and its text. When a key appears twice, as NEXT does, the later row wins,
	 * so NEXT resolves to "Avanti >". Markers such as _COUNT_, _VALUE_, _MIN_, _MAX_ and _MIVINIX_
	 * match the other bundles and are kept exactly as written. CHANGE_EXPIRED_PASSWORD is a format
	 * string with one %d: formatting it with 5 gives "Scadenza password tra 5 giorni, impostare
	 * nuova password?".
	 */
	static final Object[][] contents = {
	// LOCALIZE THIS
			{ "OK", "OK" }, { "YES", "S\u00ec" }, { "NO", "No" }, { "DETAILS", "Dettagli" }, { "CANCEL", "Annulla" },
			{ "ADVANCED", "Avanzate" }, { "QUIT", "Esci" }, { "LOADING", "Caricamento in corso..." },
			{ "INIT_PLATFORM", "Inizializzazione dell'applicazione" }, { "STOP_PLATFORM", "Stop the application." },
			{ "ERROR_CONFIG_FILE", "Il file di configurazione non pu\u00f2 essere caricato:" },
			{ "LOGIN_IN_PROGRESS", "Autenticazione in corso..." },
			{ "LOGIN_AUTO_IN_PROGRESS", "Automatic login in progress..." },
			{ "LOGGED_IN", "Autenticazione eseguita con successo" }, { "LOGIN", "Connessione" },
			{ "LOGOUT", "Disconnessione" }, { "SMART_CARD", "Smart card" },
			{ "SMART_CARD_LOGIN_IN_PROGRESS", "Smart card login in progress..." },

			{ "SMART_CARD_LOGIN_OK", "Smart card login successful" },

			{ "SMARTCARD_ILLEGAL_ATTEMPT", "Illegal smart card login attempt" },

			{ "SMARTCARD_WRONG_USER", "The smart card user is unknown" },

			{ "SMARTCARD_NO_LDAP", "Smart card authentication is not allowed" },

			{ "POPUP_DISCONNECT_MSG",
					"The communication is broken.\nYou will be automaticaly disconnected in _COUNT_ second(s)." },
			{ "POPUP_DISCONNECT_NOW", "Disconnect now" }, { "CONSOLE", "Mostrare il quadro strumenti" },

			{ "LOGIN_WINDOW_TITLE", "Connessione" }, { "WELCOME", "Benvenuto in _MIVINIX_" },
			{ "USER_LOGIN", "Connessione Utente" },
			{ "CHANGE_EXPIRED_PASSWORD", "Scadenza password tra %d giorni, impostare nuova password?" },
			{ "FORM_USERNAME", "Nome" }, { "FORM_USER_NAME", "Nome Utente" }, { "FORM_PASSWORD", "Password" },
			{ "FORM_OLD_PASSWORD", "Old password" }, { "FORM_NEW_PASSWORD", "New password" },
			{ "FORM_CONFIRM_PASSWORD", "Confirm password" },

			{ "CHANGE_PASSWORD", "Cambia password" },
			{ "INVALID_PASSWORD", "Password non valida o conferma non riuscita" }, { "IMAGE", " immagine" },
			{ "EVENT_SUMMARY", "Riepilogo Eventi" }, { "CHART", "Grafico" }, { "IMAGES", "Immagini" },
			{ "EVENT_SUMMARIES", "Registro eventi" }, { "CHARTS", "Grafici" }, { "HOME", "Inizio" },
			{ "PREVIOUS", "Precedente" }, { "NEXT", "Successivo" },
			{ "OUT_OF_RANGE", "_VALUE_ \u00e8 fuori rnge (min:_MIN_, max:_MAX_)" },

			{ "LOCAL_STATION", "Stazione locale" }, { "OBJECT_STATION", "Stazione:" },

			{ "OBJECT_PROPERTY_SELECTOR", "Selettore propriet\u00e0 oggetto" },
			{ "OBJECT_TYPES", "Tipo di oggetto" }, { "OBJECT_LIST", "Elenco di oggetti" },
			{ "CLEAR_FILTER", "pulisci filtri" }, { "OBJECT_PROPERTIES", "Propriet\u00e0 dell'oggetto" },
			{ "OBJECT_FULL_PROPERTY_NAME", "Nome propriet\u00e0 completo" }, { "NAME", "Nome" },
			{ "TYPE", "Tipo" }, { "VALUE", "Valore" }, { "ID", "ID" },
			{ "FOLDER_DIALOG_TITLE", "Seleziona una cartella" },
			{ "FOLDER_DIALOG_SELECT", "Si prega di selezionare una cartella:" },
			{ "FOLDER_DIALOG_ADD", "Aggiungi..." },
			{ "FOLDER_DIALOG_ALREADY_EXIST", "La directory\u00e8 esiste gi\u00e0." },
			{ "FOLDER_DIALOG_FOLDER_NAME", "Nuovo nome cartella:" },

			// modules
			{ "MODULE_ERROR", "Errore" }, { "MODULE_MENU", "menu" }, { "MODULE_AUDIT_TRAIL", "Audit Trail" },
			{ "MODULE_CHART", "Grafico" }, { "MODULE_EVENT_SUMMARY", "Riepilogo Eventi" },
			{ "MODULE_HISTORY", "Cronologia" }, { "MODULE_IMAGE", " immagine" },
			{ "MODULE_TIMETABLE_ALERT", "Tabella orari utenti" }, { "MODULE_TIMETABLE_SHIFT", "Gestione Turno" },
			{ "MODULE_ALARMS", "Management livello allarmi" }, { "MODULE_REPORT_GENERATOR", "Report Generator" },
			{ "MODULE_HISTORY_VIEWER", "Visualizzatore Cronologia" },
			// end modules

			// menu begin
			{ "WINDOW_MENU", "Finestra" }, { "CONFIRM_LOGOUT", "Sicuro di effettuare il logout?" },
			{ "START_TIME", "Ora di avvio" }, { "END_TIME", "Ora di chiusura" }, { "PAGE", "Pagina" },

			{ "SUNDAY", "Dom" }, { "MONDAY", "Lun" }, { "TUESDAY", "Mar" }, { "WEDNESDAY", "Mer" },
			{ "THURSDAY", "Gio" }, { "FRIDAY", "Ven" }, { "SATURDAY", "Sab" },

			{ "PREVIOUS_YEAR", "Anno precedente" }, { "NEXT_YEAR", "Anno successivo" },
			{ "PREVIOUS_MONTH", "Mese precedente" }, { "NEXT_MONTH", "Mese successivo" },

			{ "MENU_FILE", "File" }, { "NEW", "Nuovo" }, { "OPEN", "Apri" }, { "SAVE", "Salva" },
			{ "SAVE_AS", "Save as..." }, { "PRINT", "Stampa" }, { "EXIT", "Esci" }, { "MENU_OPTIONS", "Opzioni" },
			{ "WAIT_PRINT_PROGRESS", "Printing view in progress..." },

			// menu end
			{ "BACK", "< Indietro" }, { "NEXT", "Avanti >" }, { "FINISH", "Fine" },

			{ "LOADING_DATA", "Caricamento dati..." },

			{ "ERROR", "Errore" }, { "INTERNAL_ERROR", "Errore interno!" },
			{ "ERROR_INITIALIZATION", "L'applicazione non pu\u00f2 essere avviata" },
			{ "SERVER_ERROR_NETWORK", "Il server non pu\u00f2 essere raggiunto." },
			{ "WRONG_USER_PASS", "Utente e/o password non corretti" },
			{ "USER_LOCKED", "Account is locked due to illegal login attempts" },
			{ "NO_WEB_ACCESS", "Non avete le credenziali per l'accesso web" },
			{ "EXPIRED_PASSWORD", "Password scaduta, impossibile accedere" },
			{ "NO_MORE_LICENSE_AVAILABLE", "Non ci sono pi\u00f9 licenze disponibili." },
			{ "ERROR_MODULE", "Il modulo di ricerca non esiste" },
			{ "NO_RSA_AVAILABLE", "Il server non pu\u00f2 risolvere la crittografia" },
			{ "NO_DEFAULT_USER", "Non esiste un utente di default" },
			{ "ERROR_START_MODULE", "Impossibile avviare il modulo" },
			{ "NOT_LOGGED_IN", "You have to log in to print." },
			{ "ERROR_PRINT_HTML", "Could not print the html page." },
			{ "DURATION", "Duration" }

	};

}
