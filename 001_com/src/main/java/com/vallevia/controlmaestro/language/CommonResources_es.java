package com.vallevia.controlmaestro.language;

import java.util.ListResourceBundle;

/**
 * Spanish member of the CommonResources bundle family. ResourceBundle.getBundle finds this class
 * by its _es suffix when the requested locale's language is Spanish. A key not listed here is
 * looked up in the parent bundle chain, and getString throws MissingResourceException if no bundle
 * in the chain has it.
 */
public class CommonResources_es extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this lazily, on the first key lookup, and builds its own key map
	 * from the rows once. Editing the array afterwards does not change a bundle that is already
	 * loaded.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy, so every instance of this class
		// reads the same rows.
		return contents;
	}
	
	/**
	 * Each row is {key, value}. The key must be a non-null String or loading fails with an
	 * exception, and the value must be a String for getString to return it without a
	 * ClassCastException. When a key occurs twice, the later row overwrites the earlier one in the
	 * lookup map, so "NEXT" resolves to "Siguiente >" rather than "Próximo". The tokens _COUNT_,
	 * _MIVINIX_, _VALUE_, _MIN_ and _MAX_ are written the same way in the French bundle and have to
	 * stay byte-for-byte unchanged when a text is retranslated. "%d" in CHANGE_EXPIRED_PASSWORD is
	 * a java.util.Formatter conversion, so String.format needs an integral argument: 5 gives
	 * "...caduca dentro de 5 días...". The "\n" in POPUP_DISCONNECT_MSG is a real line break
	 * inside the value. Rows follow the same key order as the French bundle, which keeps the two
	 * files easy to compare line by line.
	 */
	static final Object[][] contents = {
			
			//		Common messages
			//--------------------------------------|--------------------------------------|
			{"OK",								"Aceptar"},								// OK button label
			{"YES",								"Sí"},									// YES button label
			{"NO",								"No"},									// NO button label
			{"DETAILS",							"Detalles"},							// Details button label
			{"CANCEL",							"Cancelar"},							// CANCEL button label
			{"ADVANCED",						"Avanzado"},							// ADVANCED button label			
			{"QUIT",							"Quitar"},								// QUIT button label			
			{"LOADING",							"cargado en proceso..."},				// LOADING message in splash screen
			{"INIT_PLATFORM",					"Inicialización de la aplicación."},	// INIT_PLATFORM message in splash screen
			{"STOP_PLATFORM",					"Detener la aplicación."},				// STOP_PLATFORM message in splash screen
			{"ERROR_CONFIG_FILE",				"No se puede cargar el archivo de configuración:"},// ERROR_CONFIG_FILE message in splash screen
			{"LOGIN_IN_PROGRESS",				"Login en progreso..."},				// LOGIN_IN_PROGRESS message in login window and popup message			
			{"LOGIN_AUTO_IN_PROGRESS",			"Login automático en progreso..."},		// LOGIN_AUTO_IN_PROGRESS message in login window			
			{"LOGGED_IN",						"Login exitoso"},						// LOGGED_IN message in main window
			{"LOGIN",							"Inicio de sesión"},					// LOGIN button in main (top) bar
			{"LOGOUT",							"Cierre de sesión"},					// LOGOUT button in main (top) bar			
			{"SMART_CARD",						"Tarjeta Inteligente"},					// SMART_CARD label			
			{"SMART_CARD_LOGIN_IN_PROGRESS",	"Login con Tarjeta Inteligente en progreso..."},// SMART_CARD_LOGIN_IN_PROGRESS label
			{"SMART_CARD_LOGIN_OK",				"Smart card login successful"},				// SMART_CARD_LOGIN_OK label			
			{"SMARTCARD_ILLEGAL_ATTEMPT",		"Intento Ilegal de Login con Tarjeta Inteligente"},
			{"SMARTCARD_WRONG_USER",			"El usuario de la Tarjeta Inteligente no es conocido"},
			{"SMARTCARD_NO_LDAP",				"No se permite Autenticación con Tarjeta Inteligente"},
			{"POPUP_DISCONNECT_MSG",			"Se ha roto la comunicación.\nSerá desconectado automáticamente en _COUNT_ segundo(s)."},
			{"POPUP_DISCONNECT_NOW",			"Desconectar ahora"},					// POPUP_DISCONNECT_NOW button label
			{"CONSOLE",							"Mostrar consola..."},					// CONSOLE in main window (top) bar
			{"LOGIN_WINDOW_TITLE",				"Inicio de sesión"},					// LOGIN_WINDOW_TITLE in Login form
			{"WELCOME",							"Bienvenido a _MIVINIX_"},				// WELCOME label in main window (top) bar
			{"USER_LOGIN",						"Inicio de sesión de usuario"},			// USER_LOGIN message in login window
			{"CHANGE_EXPIRED_PASSWORD",			"Su Contraseña caduca dentro de %d días, ¿desea definir una nueva contraseña ahora?"}, //CHANGE_EXPIRED_PASSWORD label
			{"FORM_USERNAME",					"Nombre"},								// FORM_USERNAME label
			{"FORM_USER_NAME",					"Nombre de usuario"},					// FORM_USER_NAME label
			{"FORM_PASSWORD",					"Contraseña"},							// FORM_PASSWORD label
			{"FORM_OLD_PASSWORD",				"Old password"},						// FORM_OLD_PASSWORD label
			{"FORM_NEW_PASSWORD",				"New password"},						// FORM_NEW_PASSWORD label
			{"FORM_CONFIRM_PASSWORD",			"Confirm password"},					// FORM_CONFIRM_PASSWORD label
			{"CHANGE_PASSWORD",					"Cambiar contraseña"},					// CHANGE_PASSWORD label
			{"INVALID_PASSWORD",				"La contraseña no es válido o hubo un error al confirmar"},// INVALID_PASSWORD label			
			{"IMAGE",							"Imagen"},								// IMAGE label for image on menu
			{"EVENT_SUMMARY",					"Resumen de eventos"},					// EVENT_SUMMARY label for event summary on menu
			{"CHART",							"Diagrama"},							// CHART label for chart on menu						
			{"IMAGES",							"Imágenes"},							// IMAGES label for image's menu in main menu tabs
			{"EVENT_SUMMARIES",					"Sumario de Eventos"},					// EVENT_SUMMARIES label for event summary's menu in main menu tabs
			{"CHARTS",							"Diagramas"},							// CHARTS label for chart's menu in main menu tabs
			{"HOME",							"Inicio"},								// HOME button to return to home menu
			{"PREVIOUS",						"Anterior"},							// PREVIOUS year/month button label in calendar field tcc calendar mvc component
			{"NEXT",							"Próximo"},								// NEXT year/month button label in calendar field tcc calendar mvc component
			{"OUT_OF_RANGE",					"_VALUE_ está fuera de rango (mín:_MIN_, máx:_MAX_)"},// OUT_OF_RANGE label
			{"LOCAL_STATION",					"Estación local"},						// LOCAL_STATION window title for object selection
			{"OBJECT_STATION",					"Estación :"},							// OBJECT_STATION window title for object selection
			{"OBJECT_PROPERTY_SELECTOR",		"Selector de propiedades de objeto"},	// OBJECT_PROPERTY_SELECTOR window title for object selection
			{"OBJECT_TYPES",					"Tipos de Objeto"},						// OBJECT_TYPES label for object selection
			{"OBJECT_LIST",						"Lista de objetos"},					// OBJECT_LIST label for object selection
			{"CLEAR_FILTER",					"Limpiar filtro"},						// CLEAR_FILTER button label for object selection
			{"OBJECT_PROPERTIES",				"Propiedades de objetos"},				// OBJECT_PROPERTIES label for object selection
			{"OBJECT_FULL_PROPERTY_NAME",		"Nombre completo de la propiedad"},		// OBJECT_FULL_PROPERTY_NAME label for object selection
			{"NAME",							"Nombre"},								// NAME label for object selection
			{"TYPE",							"Tipo"},								// TYPE label for object selection
			{"VALUE",							"Valor"},								// VALUE label for object selection
			{"ID",								"ID"},									// ID label for object selection
			{"FOLDER_DIALOG_TITLE",				"Seleccione una carpeta"},				// FOLDER_DIALOG_TITLE label for folder dialog selection
			{"FOLDER_DIALOG_SELECT",			"Por favor seleccione una carpeta:"},	// FOLDER_DIALOG_SELECT label for folder dialog selection
			{"FOLDER_DIALOG_ADD",				"Añadir..."},							// FOLDER_DIALOG_ADD label for folder dialog selection
			{"FOLDER_DIALOG_ALREADY_EXIST",		"Este directorio ya existe."},			// FOLDER_DIALOG_ALREADY_EXIST label for folder dialog selection
			{"FOLDER_DIALOG_FOLDER_NAME",		"Nuevo archivo de carpeta:"},			// FOLDER_DIALOG_FOLDER_NAME label for folder dialog selection			
			{"MODULE_ERROR",					"Error"},								// MODULE_ERROR title for module
			{"MODULE_MENU",						"menú"},								// MODULE_MENU title for module
			{"MODULE_AUDIT_TRAIL",				"Retroverificación"},					// MODULE_AUDIT_TRAIL title for module
			{"MODULE_CHART",					"Diagrama"},							// MODULE_CHART title for module
			{"MODULE_EVENT_SUMMARY",			"Resumen de eventos"},					// MODULE_EVENT_SUMMARY title for module
			{"MODULE_HISTORY",					"Historial"},							// MODULE_HISTORY title for module
			{"MODULE_IMAGE",					"Imagen"},								// MODULE_IMAGE title for module
			{"MODULE_TIMETABLE_ALERT",			"Tabla de Horas de Usuarios"},			// MODULE_TIMETABLE_ALERT title for module
			{"MODULE_TIMETABLE_SHIFT",			"Manejo de Turnos"},					// MODULE_TIMETABLE_SHIFT title for module
			{"MODULE_ALARMS",					"Administración de Niveles de Alarmas"},// MODULE_ALARMS title for module
			{"MODULE_REPORT_GENERATOR",			"Generador de Reportes"},// MODULE_REPORT_GENERATOR title for module
			{"MODULE_HISTORY_VIEWER",			"Visualizador de historial"},// MODULE_HISTORY_VIEWER title for module
			{"WINDOW_MENU",						"Ventana"},								// WINDOW_MENU title for module
			{"CONFIRM_LOGOUT",					"¿Seguro desea  hacer log-out?"},		// CONFIRM_LOGOUT message label
			{"START_TIME",						"Hora de inicio"},						// START_TIME label
			{"END_TIME",						"Hora final"},							// END_TIME label						
			{"PAGE",							"Página"},								// PAGE label
			{"SUNDAY",							"Dom"},									// SUNDAY label in calendar field tcc calendar mvc component
			{"MONDAY",							"Lun"},									// MONDAY label in calendar field tcc calendar mvc component
			{"TUESDAY",							"Mar"},									// TUESDAY label in calendar field tcc calendar mvc component
			{"WEDNESDAY",						"Mie"},									// WEDNESDAY label in calendar field tcc calendar mvc component
			{"THURSDAY",						"Jue"},									// THURSDAY label in calendar field tcc calendar mvc component
			{"FRIDAY",							"Vie"},									// FRIDAY label in calendar field tcc calendar mvc component
			{"SATURDAY",						"Sab"},									// SATURDAY label in calendar field tcc calendar mvc component			
			{"PREVIOUS_YEAR",					"Año Anterior"},						// PREVIOUS_YEAR label in calendar field tcc calendar mvc component
			{"NEXT_YEAR",						"Año Próximo"},							// NEXT_YEAR label in calendar field tcc calendar mvc component			
			{"PREVIOUS_MONTH",					"Mes Anterior"},						// PREVIOUS_MONTH label in calendar field tcc calendar mvc component
			{"NEXT_MONTH",						"Mes Próximo"},							// NEXT_MONTH label in calendar field tcc calendar mvc component			
			{"MENU_FILE",						"Archivo"},								// MENU_FILE label for menu in edit report section
			{"NEW",								"Nuevo"},								// NEW label for menu in edit report section
			{"OPEN",							"Abrir"},								// OPEN label for menu in edit report section
			{"SAVE",							"Guardar"},								// SAVE label for menu in edit report section
			{"SAVE_AS",							"Guardar como..."},						// SAVE_AS label for menu in edit report section
			{"PRINT",							"Imprimir"},							// PRINT label for menu in edit report section
			{"EXIT",							"Salir"},								// EXIT label for menu in edit report section
			{"MENU_OPTIONS",					"Opciones"},							// MENU_OPTIONS label for menu in edit report section
			{"WAIT_PRINT_PROGRESS",				"Imprimiendo vista en progreso…"},		// WAIT_PRINT_PROGRESS label for print progress in edit report section
			{"BACK",							"< Atrás"},								// BACK label for browse buttons in timetable alerts
			{"NEXT",							"Siguiente >"},							// NEXT label for browse buttons in timetable alerts
			{"FINISH",							"Finalizar"},							// FINISH label for browse buttons in timetable alerts
			{"LOADING_DATA",					"Cargando datos…"},						// LOADING_DATA label for module loading data progress
			{"ERROR",							"Error"},								// ERROR message
			{"INTERNAL_ERROR",					"¡Error Interno!"},						// INTERNAL_ERROR message
			{"ERROR_INITIALIZATION",			"No se puede iniciar la aplicación"},	// ERROR_INITIALIZATION message
			{"SERVER_ERROR_NETWORK",			"No es posible encontrar el servidor."},// SERVER_ERROR_NETWORK message
			{"WRONG_USER_PASS",					"Nombre de Usuario y/o Contraseña incorrecto"}, // WRONG_USER_PASS error message
			{"USER_LOCKED",						"Account is locked due to illegal login attempts"}, // USER_LOCKED error message
			{"NO_WEB_ACCESS",					"Ud. no posee permisos Web."},			// NO_WEB_ACCESS error message
			{"EXPIRED_PASSWORD",				"La Contraseña ha caducado; no puede entrar"},// EXPIRED_PASSWORD error message
			{"NO_MORE_LICENSE_AVAILABLE",		"No hay más licencias disponibles."},	// NO_MORE_LICENSE_AVAILABLE error message
			{"ERROR_MODULE",					"El módulo solicitado no existe."},		// ERROR_MODULE error message
			{"NO_RSA_AVAILABLE",				"El servidor no puede manejar la encriptación"},// NO_RSA_AVAILABLE error message
			{"NO_DEFAULT_USER",					"No hay usuario predefinido"},			// NO_DEFAULT_USER error message
			{"ERROR_START_MODULE",				"No puede iniciar el módulo."},			// ERROR_START_MODULE message
			{"NOT_LOGGED_IN",					"Debe entrar al sistema para imprimir."},// NOT_LOGGED_IN error message
			{"ERROR_PRINT_HTML",				"No puede imprimir la página html."},	// ERROR_PRINT_HTML error message			
			{"DURATION",						"Duration"},	// DURATION label			
						
			
			//-----|----------------------------------------------------------------------------|-----
			//-----|						END of contents								    |-----
			//-----|----------------------------------------------------------------------------|----- 			
	};
}
