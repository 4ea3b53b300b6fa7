/*
 * Holds the default, English text for the application's user interface strings, as key and value
 * pairs grouped by screen: buttons, login, menus, calendar, wizard and error messages.
 * ResourceBundle.getBundle with this class's fully qualified name returns it for locales that have
 * no matching variant. It is also the parent of locale variants such as CommonResources_de, so a
 * key missing from a variant resolves to the value here. Values are plain strings. Formatting or
 * replacing tokens inside them is left to the caller, since nothing here reads them.
 */
package com.vallevia.controlmaestro.language;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates bundle classes by reflection through a public no-argument
 * constructor. This class must therefore stay public and keep its implicit default constructor, or
 * loading fails and the lookup moves on to other candidates. It has no parent bundle of its own,
 * so a key absent from contents makes getString throw MissingResourceException rather than fall
 * back to anything.
 */
public class CommonResources extends ListResourceBundle{


	/**
	 * Widens the protected getContents of ListResourceBundle to public. It returns the single
	 * static array shared by every instance rather than a copy. ListResourceBundle reads this
	 * array lazily, on the first key lookup, and caches the result. So an element written into the
	 * array after that first lookup is not seen by that instance, but it would be seen by an
	 * instance that has not looked anything up yet.
	 */
	@Override
	public Object[][] getContents(){
		// Each row must be a two-element array with a String key first. ListResourceBundle casts
		// the first element to String when it builds its map, so a row with a non-string key fails
		// with ClassCastException at that point.
		return contents;
	}

	/**
	 * ListResourceBundle builds a map from this array on first lookup and throws
	 * NullPointerException for a null key or value. A key listed twice resolves to its last entry.
	 * NEXT appears under both Chart and Wizard, so it yields "Next >". Placeholder tokens such as
	 * _COUNT_, _MIVINIX_, _VALUE_, _MIN_, _MAX_ and the %d format specifier appear identically in
	 * each locale's bundle. Keep them unchanged when editing or translating a value.
	 */
	static final Object[][] contents={
		// Buttons
		{"OK","OK"},
		{"YES","Yes"},
		{"NO","No"},
		{"DETAILS","Details"},
		{"CANCEL","Cancel"},
		{"ADVANCED","Advanced"},
		{"QUIT","Quit"},
		
		// Start
		{"LOADING","Loading in progress..."},
		{"INIT_PLATFORM","Initialization of the application."},
		{"STOP_PLATFORM","Stop the application."},
		{"ERROR_CONFIG_FILE","Could not load the configuration file: "},
				
		// login
		{"LOGIN_IN_PROGRESS","Login in progress..."},
		{"LOGIN_AUTO_IN_PROGRESS", "Automatic login in progress..."},
		{"LOGGED_IN", "Login successful"},
		{"LOGIN","Login"},
		{"LOGOUT", "Logout"},
		{"SMART_CARD","Smart card"},
		{"SMART_CARD_LOGIN_IN_PROGRESS","Smart card login in progress..."},
		{"SMART_CARD_LOGIN_OK", "Smart card login successful"},
		{"SMARTCARD_ILLEGAL_ATTEMPT", "Illegal smart card login attempt"},
		{"SMARTCARD_WRONG_USER", "The smart card user is unknown"},
		{"SMARTCARD_NO_LDAP", "Smart card authentication is not allowed"},
		{"POPUP_DISCONNECT_MSG", "The communication is broken.\nYou will be automaticaly disconnected in _COUNT_ second(s)."},
		{"POPUP_DISCONNECT_NOW", "Disconnect now"},
		{"CONSOLE", "Show console..."},
		{"LOGIN_WINDOW_TITLE","Login"},
		{"WELCOME","Welcome to _MIVINIX_"},
		{"USER_LOGIN","User login"},
		{"CHANGE_EXPIRED_PASSWORD","Password expires within %d days, set new password now?"},
		{"FORM_USERNAME", "Name"},
		{"FORM_USER_NAME","User name"},
		{"FORM_PASSWORD","Password"},
		{"FORM_OLD_PASSWORD","Old password"},
		{"FORM_NEW_PASSWORD", "New password"},
		{"FORM_CONFIRM_PASSWORD", "Confirm password"},
		{"CHANGE_PASSWORD", "Change password"},
		{"INVALID_PASSWORD", "Invalid password or confirmation failed"},
		
		// module name
		{"IMAGE", "Image"},
		{"EVENT_SUMMARY", "Event summary"},
		{"CHART", "Chart"},
		//Modules menu
		{"IMAGES", "Images"},
		{"EVENT_SUMMARIES", "Event summaries"},
		{"CHARTS", "Charts"},
		
		// Chart
		{"HOME","Home"},
		{"PREVIOUS","Previous"},
		{"NEXT","Next"},
		{"OUT_OF_RANGE", "_VALUE_ is out of range (min:_MIN_, max:_MAX_)"},
		
		// Widgets
		{"LOCAL_STATION", "Local station"},
		
		//Object property selector
		{"OBJECT_STATION","Station :"},
		{"OBJECT_PROPERTY_SELECTOR","Object property selector"},
		{"OBJECT_TYPES","Object types"},
		{"OBJECT_LIST","Object list"},
		{"CLEAR_FILTER","Clear filter"},
		{"OBJECT_PROPERTIES","Object properties"},
		{"OBJECT_FULL_PROPERTY_NAME","Full property name"},
		{"NAME","Name"},
		{"TYPE","Type"},
		{"VALUE","Value"},
		{"ID","ID"},
		
		// Folder selection
		{"FOLDER_DIALOG_TITLE","Select a folder"},
		{"FOLDER_DIALOG_SELECT","Please select a folder:"},
		{"FOLDER_DIALOG_ADD","Add..."},
		{"FOLDER_DIALOG_ALREADY_EXIST","This directory already exists."},
		{"FOLDER_DIALOG_FOLDER_NAME","New folder name:"},
		
		// Menu
		{"MODULE_ERROR", "Error"},
		{"MODULE_MENU", "Menu"},
		{"MODULE_AUDIT_TRAIL", "Audit Trail"},
		{"MODULE_CHART", "Chart"},
		{"MODULE_EVENT_SUMMARY", "Event Summary"},
		{"MODULE_HISTORY", "History"},
		{"MODULE_IMAGE", "Image"},
		{"MODULE_TIMETABLE_ALERT", "Users Timetable"},
		{"MODULE_TIMETABLE_SHIFT", "Shift Management"},
		{"MODULE_ALARMS", "Alarm Level Management"},
		{"MODULE_REPORT_GENERATOR", "Report Generator"},
		{"MODULE_HISTORY_VIEWER", "History Viewer"},
		{"WINDOW_MENU", "Window"},
		{"CONFIRM_LOGOUT", "Are you sure you want to log-out?"},
		
		//Calendar
		{"START_TIME", "Start Time"},
		{"END_TIME", "End Time"},
		{"PAGE","Page"},
		{"SUNDAY", "Sun"},
		{"MONDAY", "Mon"},
		{"TUESDAY", "Tue"},
		{"WEDNESDAY", "Wed"},
		{"THURSDAY", "Thu"},
		{"FRIDAY", "Fri"},
		{"SATURDAY", "Sat"},
		{"PREVIOUS_YEAR", "Previous Year"},
		{"NEXT_YEAR", "Next Year"},
		{"PREVIOUS_MONTH", "Previous Month"},
		{"NEXT_MONTH", "Next Month"},
		
		// Menu
		{"MENU_FILE","File"},
		{"NEW","New"},
		{"OPEN","Open"},
		{"SAVE","Save"},
		{"SAVE_AS","Save as..."},
		{"PRINT","Print"},
		{"EXIT","Exit"},
		{"MENU_OPTIONS","Options"},
		
		// Wizard
		{"WAIT_PRINT_PROGRESS","Printing view in progress..."},
		{"BACK","< Back"},
		{"NEXT","Next >"},
		{"FINISH","Finish"},
		{"LOADING_DATA", "Loading data..."},

		// Errors
		{"ERROR","Error"},
		{"INTERNAL_ERROR","Internal Error !"},
		{"ERROR_INITIALIZATION","Could not start the application"},
		{"SERVER_ERROR_NETWORK","Could not reach the server."},
		{"WRONG_USER_PASS","Wrong username and/or password"},
		{"USER_LOCKED","Account is locked due to illegal login attempts"},
		{"NO_WEB_ACCESS","You do not have web permission."},
		{"EXPIRED_PASSWORD","Password expired, can't  login"},
		{"NO_MORE_LICENSE_AVAILABLE","There is no more license available."},
		{"ERROR_MODULE","The wanted module does not exist."},
		{"NO_RSA_AVAILABLE","The server cannot handle the encryption"},
        {"NO_DEFAULT_USER","There is no default user"},  
        {"ERROR_START_MODULE", "Cannot start the module."},
		{"NOT_LOGGED_IN", "You have to log in to print."},
		{"ERROR_PRINT_HTML","Could not print the html page."},

		//Alarm table
		{"DURATION", "Duration"},
	};


}
