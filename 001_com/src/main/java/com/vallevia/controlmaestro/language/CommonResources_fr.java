package com.vallevia.controlmaestro.language;

import java.util.ListResourceBundle;

/**
 * French member of the CommonResources bundle family. ResourceBundle.getBundle selects it by the
 * _fr suffix for any locale whose language is French, after first trying more specific names such
 * as a country variant. Keys absent here fall back to the parent bundle chain, and getString
 * throws MissingResourceException when none of them has the key.
 */
public class CommonResources_fr extends ListResourceBundle  {

	/**
	 * Invoked once by ListResourceBundle on the first lookup. The rows are copied into an internal
	 * map at that point, so later changes to the array are not seen by an already loaded bundle.
	 */
	@Override
	public Object[][] getContents() {
		// Hands back the static array directly, so all instances of this class share one set of
		// rows.
		return contents;
	}
	
	/**
	 * Rows are {key, value} pairs with non-null String keys, and values must be Strings for
	 * getString to return them without a ClassCastException. A repeated key keeps only its last
	 * row, so "NEXT" resolves to "Suivant >", not "Suivant". Many values contain apostrophes, for
	 * example "l'application" and "d'évènements". If a text is ever passed through
	 * java.text.MessageFormat, a single quote starts a quoted section and is dropped, so it would
	 * need doubling there. String.format treats the apostrophe as plain text. "%d" in
	 * CHANGE_EXPIRED_PASSWORD takes an integer, so 3 yields "...expire dans 3 jours...". The
	 * tokens _COUNT_, _MIVINIX_, _VALUE_, _MIN_ and _MAX_ match the Spanish bundle exactly and must
	 * survive any edit. In POPUP_DISCONNECT_MSG, "\n" is followed by a space, so the second line
	 * begins with a space. Keys are listed in the same order as in the Spanish bundle.
	 */
	static final Object[][] contents = {
			
			//		Common messages
			//--------------------------------------|--------------------------------------|
			{"OK",								"OK"},									// OK button label
			{"YES",								"Oui"},									// YES button label
			{"NO",								"Non"},									// NO button label
			{"DETAILS",							"Détails"},								// Details button label
			{"CANCEL",							"Annuler"},								// CANCEL button label
			{"ADVANCED",						"Avancé"},								// ADVANCED button label			
			{"QUIT",							"Quitter"},								// QUIT button label			
			{"LOADING",							"Chargement en cours..."},				// LOADING message in splash screen
			{"INIT_PLATFORM",					"Démarrage de l'application."},			// INIT_PLATFORM message in splash screen
			{"STOP_PLATFORM",					"Arrête l'application"},				// STOP_PLATFORM message in splash screen
			{"ERROR_CONFIG_FILE",				"Impossible de charger le fichier de configuration:"},// ERROR_CONFIG_FILE message in splash screen
			{"LOGIN_IN_PROGRESS",				"Connexion en cours..."},				// LOGIN_IN_PROGRESS message in login window and popup message			
			{"LOGIN_AUTO_IN_PROGRESS",			"Authentification automatique en cours"},// LOGIN_AUTO_IN_PROGRESS message in login window			
			{"LOGGED_IN",						"Succès de connexion"},					// LOGGED_IN message in main window
			{"LOGIN",							"Login"},								// LOGIN button in main (top) bar
			{"LOGOUT",							"Logout"},								// LOGOUT button in main (top) bar
			{"SMART_CARD",						"Smart card"},							// SMART_CARD label			
			{"SMART_CARD_LOGIN_IN_PROGRESS",	"Authentification par carte à puce en cours"},// SMART_CARD_LOGIN_IN_PROGRESS label			
			{"SMART_CARD_LOGIN_OK",				"Authentification par carte à puce réussie"},// SMART_CARD_LOGIN_OK label			
			{"SMARTCARD_ILLEGAL_ATTEMPT",		"Tentative d'authentification avec une carte à puce illégale"},
			{"SMARTCARD_WRONG_USER",			"Utilisateur de la carte à puce inconnu"},
			{"SMARTCARD_NO_LDAP",				"L'authentification par carte à puce n'est pas autorisée"},
			{"POPUP_DISCONNECT_MSG",			"Communication interrompue.\n Vous serez automatiquement déconnecté dans _COUNT_ seconde(s)."},
			{"POPUP_DISCONNECT_NOW",			"Déconnexion immédiate."},				// POPUP_DISCONNECT_NOW button label
			{"CONSOLE",							"Afficher console..."},					// CONSOLE in main window (top) bar
			{"LOGIN_WINDOW_TITLE",				"Login"},								// LOGIN_WINDOW_TITLE in Login form
			{"WELCOME",							"Bienvenue dans _MIVINIX_"},				// WELCOME label in main window (top) bar
			{"USER_LOGIN",						"Connexion utilisateur"},				// USER_LOGIN message in login window
			{"CHANGE_EXPIRED_PASSWORD",			"Le mot de passe expire dans %d jours, Voulez vous le modifier maintenant?"}, //CHANGE_EXPIRED_PASSWORD label
			{"FORM_USERNAME",					"Nom"},									// FORM_USERNAME label
			{"FORM_USER_NAME",					"Nom d'utilisateur"},					// FORM_USER_NAME label
			{"FORM_PASSWORD",					"Mot de passe"},						// FORM_PASSWORD label
			{"FORM_OLD_PASSWORD",				"Old password"},						// FORM_OLD_PASSWORD label
			{"FORM_NEW_PASSWORD",				"New password"},						// FORM_NEW_PASSWORD label
			{"FORM_CONFIRM_PASSWORD",			"Confirm password"},					// FORM_CONFIRM_PASSWORD label
			{"CHANGE_PASSWORD",					"Modifier le mot de passe"},			// CHANGE_PASSWORD label
			{"INVALID_PASSWORD",				"Mot de passe non valable ou échec de la confirmation"},// INVALID_PASSWORD label			
			{"IMAGE",							"Image"},								// IMAGE label for image on menu
			{"EVENT_SUMMARY",					"Résumé d'évènements"},					// EVENT_SUMMARY label for event summary on menu
			{"CHART",							"Courbe"},								// CHART label for chart on menu						
			{"IMAGES",							"Images"},								// IMAGES label for image's menu in main menu tabs
			{"EVENT_SUMMARIES",					"Résumés d'évènements"},				// EVENT_SUMMARIES label for event summary's menu in main menu tabs
			{"CHARTS",							"Courbes"},								// CHARTS label for chart's menu in main menu tabs
			{"HOME",							"Démarrage"},							// HOME button to return to home menu
			{"PREVIOUS",						"Précédent"},							// PREVIOUS year/month button label in calendar field tcc calendar mvc component
			{"NEXT",							"Suivant"},								// NEXT year/month button label in calendar field tcc calendar mvc component
			{"OUT_OF_RANGE",					"_VALUE_ est hors limites (min:_MIN_, max:_MAX_) "},// OUT_OF_RANGE label
			{"LOCAL_STATION",					"Configuration de la station locale"},	// LOCAL_STATION window title for object selection
			{"OBJECT_STATION",					"Station :"},							// OBJECT_STATION window title for object selection
			{"OBJECT_PROPERTY_SELECTOR",		"Sélection des propriétés de l'objet"},	// OBJECT_PROPERTY_SELECTOR window title for object selection
			{"OBJECT_TYPES",					"Types d'objet"},						// OBJECT_TYPES label for object selection
			{"OBJECT_LIST",						"Liste des objets"},					// OBJECT_LIST label for object selection
			{"CLEAR_FILTER",					"Nettoyer le filtre"},					// CLEAR_FILTER button label for object selection
			{"OBJECT_PROPERTIES",				"Propriétés des objets"},				// OBJECT_PROPERTIES label for object selection
			{"OBJECT_FULL_PROPERTY_NAME",		"Nom complet de propriété"},			// OBJECT_FULL_PROPERTY_NAME label for object selection
			{"NAME",							"Nom"},									// NAME label for object selection
			{"TYPE",							"Type"},								// TYPE label for object selection
			{"VALUE",							"Valeur"},								// VALUE label for object selection
			{"ID",								"ID"},									// ID label for object selection
			{"FOLDER_DIALOG_TITLE",				"Choisir un dossier"},					// FOLDER_DIALOG_TITLE label for folder dialog selection
			{"FOLDER_DIALOG_SELECT",			"Veuillez choisir un dossier:"},		// FOLDER_DIALOG_SELECT label for folder dialog selection
			{"FOLDER_DIALOG_ADD",				"Ajouter..."},							// FOLDER_DIALOG_ADD label for folder dialog selection
			{"FOLDER_DIALOG_ALREADY_EXIST",		"Ce dossier existe déjà."},				// FOLDER_DIALOG_ALREADY_EXIST label for folder dialog selection
			{"FOLDER_DIALOG_FOLDER_NAME",		"Nouveau nom de dossier:"},				// FOLDER_DIALOG_FOLDER_NAME label for folder dialog selection
			{"MODULE_ERROR",					"Erreur"},								// MODULE_ERROR title for module
			{"MODULE_MENU",						"menu"},								// MODULE_MENU title for module
			{"MODULE_AUDIT_TRAIL",				"Liste de contrôle"},					// MODULE_AUDIT_TRAIL title for module
			{"MODULE_CHART",					"Courbe"},								// MODULE_CHART title for module
			{"MODULE_EVENT_SUMMARY",			"Résumé d'évènements"},					// MODULE_EVENT_SUMMARY title for module
			{"MODULE_HISTORY",					"Historique"},							// MODULE_HISTORY title for module
			{"MODULE_IMAGE",					"Image"},								// MODULE_IMAGE title for module
			{"MODULE_TIMETABLE_ALERT",			"Calendrier utilisateurs"},				// MODULE_TIMETABLE_ALERT title for module
			{"MODULE_TIMETABLE_SHIFT",			"Gestion des horaires des équipes"},	// MODULE_TIMETABLE_SHIFT title for module
			{"MODULE_ALARMS",					"Gestion des niveaux d'alarmes"},		// MODULE_ALARMS title for module
			{"MODULE_REPORT_GENERATOR",			"Générateur de rapport."},				// MODULE_REPORT_GENERATOR title for module
			{"MODULE_HISTORY_VIEWER",			"Visionneuse d'historique"},// MODULE_HISTORY_VIEWER title for module
			{"WINDOW_MENU",						"Fenêtre"},								// WINDOW_MENU title for module
			{"CONFIRM_LOGOUT",					"Voulez vous vraiment vous déconnecter?"},// CONFIRM_LOGOUT message label
			{"START_TIME",						"Début"},								// START_TIME label
			{"END_TIME",						"Fin"},									// END_TIME label			
			{"PAGE",							"Page"},								// PAGE label
			{"SUNDAY",							"Dim"},									// SUNDAY label in calendar field tcc calendar mvc component
			{"MONDAY",							"Lun"},									// MONDAY label in calendar field tcc calendar mvc component
			{"TUESDAY",							"Mar"},									// TUESDAY label in calendar field tcc calendar mvc component
			{"WEDNESDAY",						"Mer"},									// WEDNESDAY label in calendar field tcc calendar mvc component
			{"THURSDAY",						"Jeu"},									// THURSDAY label in calendar field tcc calendar mvc component
			{"FRIDAY",							"Ven"},									// FRIDAY label in calendar field tcc calendar mvc component
			{"SATURDAY",						"Sam"},									// SATURDAY label in calendar field tcc calendar mvc component			
			{"PREVIOUS_YEAR",					"Année Précédente"},					// PREVIOUS_YEAR label in calendar field tcc calendar mvc component
			{"NEXT_YEAR",						"Année Suivante"},						// NEXT_YEAR label in calendar field tcc calendar mvc component			
			{"PREVIOUS_MONTH",					"Mois Précédent"},						// PREVIOUS_MONTH label in calendar field tcc calendar mvc component
			{"NEXT_MONTH",						"Mois Suivant"},						// NEXT_MONTH label in calendar field tcc calendar mvc component			
			{"MENU_FILE",						"Fichier"},								// MENU_FILE label for menu in edit report section
			{"NEW",								"Nouveau"},								// NEW label for menu in edit report section
			{"OPEN",							"Ouvrir"},								// OPEN label for menu in edit report section
			{"SAVE",							"Enregistrer"},							// SAVE label for menu in edit report section
			{"SAVE_AS",							"Enregistrer sous..."},					// SAVE_AS label for menu in edit report section
			{"PRINT",							"Imprimer"},							// PRINT label for menu in edit report section
			{"EXIT",							"Quitter"},								// EXIT label for menu in edit report section
			{"MENU_OPTIONS",					"Options"},								// MENU_OPTIONS label for menu in edit report section
			{"WAIT_PRINT_PROGRESS",				"Impression des vues en cours..."},		// WAIT_PRINT_PROGRESS label for print progress in edit report section
			{"BACK",							"< Précédent"},							// BACK label for browse buttons in timetable alerts
			{"NEXT",							"Suivant >"},							// NEXT label for browse buttons in timetable alerts
			{"FINISH",							"Fin"},									// FINISH label for browse buttons in timetable alerts
			{"LOADING_DATA",					"Chargement des données..."},			// LOADING_DATA label for module loading data progress
			{"ERROR",							"Erreur"},								// ERROR message
			{"INTERNAL_ERROR",					"Erreur interne !"},					// INTERNAL_ERROR message
			{"ERROR_INITIALIZATION",			"Impossible de démarrer l'application"},// ERROR_INITIALIZATION message
			{"SERVER_ERROR_NETWORK",			"Serveur inaccessible."},				// SERVER_ERROR_NETWORK message
			{"WRONG_USER_PASS",					"Mauvais utilisateur et/ou mot de passe"},// WRONG_USER_PASS error message
			{"USER_LOCKED",						"Account is locked due to illegal login attempts"},// USER_LOCKED error message
			{"NO_WEB_ACCESS",					"Vous n'avez pas le droit d'accès web."},// NO_WEB_ACCESS error message
			{"EXPIRED_PASSWORD",				"Le mot de passe a expiré, connexion impossible"},// EXPIRED_PASSWORD error message
			{"NO_MORE_LICENSE_AVAILABLE",		"Toutes les licenses sont utilisées."},	// NO_MORE_LICENSE_AVAILABLE error message
			{"ERROR_MODULE",					"Le module requis n'existe pas."},		// ERROR_MODULE error message
			{"NO_RSA_AVAILABLE",				"Le serveur ne gère pas l'encryption"},	// NO_RSA_AVAILABLE error message
			{"NO_DEFAULT_USER",					"Il n'y a pas d'utilisateur par défaut"},// NO_DEFAULT_USER error message
			{"ERROR_START_MODULE",				"Impossible de démarrer le composant."},// ERROR_START_MODULE message
			{"NOT_LOGGED_IN",					"Vous devez vous identifier pour imprimer."},// NOT_LOGGED_IN error message
			{"ERROR_PRINT_HTML",				"Impossible de trouver la page HTML."},	// ERROR_PRINT_HTML error message
			{"DURATION",						"Duration"},	// DURATION label			
						

			//-----|----------------------------------------------------------------------------|-----
			//-----|						END of contents								    |-----
			//-----|----------------------------------------------------------------------------|----- 

	};	
}
