/*
 * Supplies the Japanese-locale text for the shared interface strings. It is a ListResourceBundle
 * whose getContents hands the base class one static table of {key, value} rows, which the base
 * class turns into its key lookup. Because the class name ends in _ja, ResourceBundle.getBundle
 * picks it for a Japanese locale when given the CommonResources base name in this package. Many
 * rows still hold English text, and several use half-width katakana. What appears on screen
 * therefore depends on which key a caller asks for, not on one uniform translation.
 */
package com.vallevia.controlmaestro.language;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it must stay public, keep the
 * implicit no-argument constructor, and keep its exact name and package. A key missing from the
 * table is searched for in the parent chain that getBundle sets up. If no bundle in that chain has
 * it, getString throws MissingResourceException. A key whose value is not a String makes getString
 * throw ClassCastException.
 */
public class CommonResources_ja extends ListResourceBundle
{
    /**
     * Returns the shared static array itself rather than a copy, so code that writes into the
     * returned rows changes the table every instance sees. ListResourceBundle reads the rows in
     * order, taking index 0 as the key and index 1 as the value. When a key appears twice, as NEXT
     * does, the later row's value is the one kept. So NEXT yields "Next >", and the earlier "Next"
     * row is never returned.
     */
    @Override
    public Object[][] getContents() 
    {
        // Values come back exactly as written. LOADING and LOADING_DATA keep their leading and
        // trailing tab characters, and POPUP_DISCONNECT_MSG keeps its \n. Replacing _COUNT_ with
        // 10 therefore gives a two-line message whose second line ends "disconnected in 10
        // second(s)."
        return contents;
    }

    /**
     * Each row is a {key, value} pair. Keys must match the ones callers pass and the ones in the
     * other language bundles, and values must stay Strings for getString to return them. Tokens
     * wrapped in underscores, such as _COUNT_, _VALUE_, _MIN_, _MAX_ and _MIVINIX_, are written the
     * same in every bundle and are not translated. In CHANGE_EXPIRED_PASSWORD, %d follows
     * java.util.Formatter rules and takes an integer: formatting with 5 gives "このパスワードは5日以内に…".
     */
    static final Object[][] contents = 
    {
        {"OK", "OK"},
        {"YES", "はい"},
        {"NO", "いいえ"},
        {"DETAILS", "Details"},
        {"CANCEL", "ｷｬﾝｾﾙ"},
        {"ADVANCED", "Advanced"},
        {"QUIT", "Quit"},
        
        {"LOADING", "\t読み込みが進行中です...\t"},
        
        {"INIT_PLATFORM", "Initialization of the application."},
        {"STOP_PLATFORM", "Stop the application."},
        {"ERROR_CONFIG_FILE", "Could not load the configuration file: "},
        {"LOGIN_IN_PROGRESS", "Login in progress..."},
        {"LOGIN_AUTO_IN_PROGRESS", "Automatic login in progress..."},
        {"LOGGED_IN", "Login successful"},
        
        {"LOGIN", "ログイン名"},
        {"LOGOUT", "ﾛｸﾞｱｳﾄ"},
        
        {"SMART_CARD", "Smart card"},
        {"SMART_CARD_LOGIN_IN_PROGRESS", "Smart card login in progress..."},
        {"SMART_CARD_LOGIN_OK", "Smart card login successful"}, 
        {"SMARTCARD_ILLEGAL_ATTEMPT", "Illegal smart card login attempt"},
        {"SMARTCARD_WRONG_USER", "The smart card user is unknown"},
        {"SMARTCARD_NO_LDAP", "Smart card authentication is not allowed"},
        
        {"POPUP_DISCONNECT_MSG", "The communication is broken.\nYou will be automaticaly disconnected in _COUNT_ second(s)."},
        {"POPUP_DISCONNECT_NOW", "Disconnect now"},
        {"CONSOLE", "Show console..."},
        
        {"LOGIN_WINDOW_TITLE", "ログイン名"},
        {"WELCOME", "Welcome to _MIVINIX_"},
        {"USER_LOGIN", "Wizconﾕｰｻﾞ ﾛｸﾞｲﾝ"},
        {"CHANGE_EXPIRED_PASSWORD", "このパスワードは%d日以内に期限が切れます。　新しいパスワードを定義しますか？"}, 
        {"FORM_USERNAME", "名前"},
        {"FORM_USER_NAME", "ﾕｰｻﾞ名"},
        {"FORM_PASSWORD", "ﾊﾟｽﾜｰﾄﾞ"},
        {"FORM_OLD_PASSWORD", "Old password"},
        {"FORM_NEW_PASSWORD", "New password"},
        {"FORM_CONFIRM_PASSWORD", "Confirm password"}, 
        {"CHANGE_PASSWORD", "ﾊﾟｽﾜｰﾄﾞ変更"},
        {"INVALID_PASSWORD", "無効なﾊﾟｽﾜｰﾄﾞ又は確認失敗"},
        
        {"IMAGE", "ｲﾒｰｼﾞ"},
        {"EVENT_SUMMARY", "ｲﾍﾞﾝﾄｻﾏﾘ"},
        {"CHART", "ﾁｬｰﾄ"},
        
        {"IMAGES", "ｲﾒｰｼﾞ"},
        {"EVENT_SUMMARIES", "Event summaries"},
        {"CHARTS", "ﾁｬｰﾄ"},
        
        {"HOME", "Home"},
        {"PREVIOUS", "Previous"},
        {"NEXT","Next"},
        
        {"OUT_OF_RANGE", "_VALUE_ is out of range (min:_MIN_, max:_MAX_)"},
       
        {"LOCAL_STATION", "ﾛｰｶﾙｽﾃｰｼｮﾝ"},
        {"OBJECT_STATION", "Station :"},
        {"OBJECT_PROPERTY_SELECTOR", "Object property selector"},
        {"OBJECT_TYPES", "Object types"},
        {"OBJECT_LIST", "ｵﾌﾞｼﾞｪｸﾄ ﾘｽﾄ"},
        {"CLEAR_FILTER", "Clear filter"},
        {"OBJECT_PROPERTIES", "ｵﾌﾞｼﾞｪｸﾄ ﾌﾟﾛﾊﾟﾃｨ"},
        {"OBJECT_FULL_PROPERTY_NAME", "Full property name"},
      
        {"NAME", "名前"},
        {"TYPE", "ﾀｲﾌﾟ"},
        {"VALUE", "値"},
        {"ID", "ID"},
        
        {"FOLDER_DIALOG_TITLE", "Select a folder"},
        {"FOLDER_DIALOG_SELECT", "Please select a folder:"},
        {"FOLDER_DIALOG_ADD", "追加..."},
        {"FOLDER_DIALOG_ALREADY_EXIST", "This directory already exists."},
        {"FOLDER_DIALOG_FOLDER_NAME", "New folder name:"},
        
        {"MODULE_ERROR", "ｴﾗｰ"},
        {"MODULE_MENU", "ﾒﾆｭｰ"},
        {"MODULE_AUDIT_TRAIL", "監査記録"},
        {"MODULE_CHART", "ﾁｬｰﾄ"},
        {"MODULE_EVENT_SUMMARY", "ｲﾍﾞﾝﾄｻﾏﾘ"},
        {"MODULE_HISTORY", "履歴"},
        {"MODULE_IMAGE", "ｲﾒｰｼﾞ"},
        {"MODULE_TIMETABLE_ALERT", "Users Timetable"},
        {"MODULE_TIMETABLE_SHIFT", "シフト管理"},
        {"MODULE_ALARMS", "Alarm Level Management"},
        {"MODULE_REPORT_GENERATOR", "Report Generator"},
        {"MODULE_HISTORY_VIEWER", "履歴表示"},
      
        {"WINDOW_MENU", "ｳｨﾝﾄﾞｳ"},
        {"CONFIRM_LOGOUT", "Are you sure you want to log-out?"}, 
        
        {"START_TIME", "開始時間"},
        {"END_TIME", "終了時刻"},
        {"PAGE", "Page"},
        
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
        
        {"MENU_FILE", "ファイル"},
        {"NEW", "新規"},
        {"OPEN", "開く"},
        {"SAVE", "保存"},
        {"SAVE_AS", "Save as..."},
        {"PRINT", "印刷"},
        {"EXIT", "終了"},
        
        {"MENU_OPTIONS", "ｵﾌﾟｼｮﾝ"},
        
        {"WAIT_PRINT_PROGRESS", "Printing view in progress..."},
        
        {"BACK", "< Back"},
        {"NEXT", "Next >"},
        {"FINISH", "Finish"}, 
        
        {"LOADING_DATA", "\tデータを読み込んでいます...\t"},
        
        {"ERROR", "ｴﾗｰ"},
        {"INTERNAL_ERROR", "Internal Error !"},
        {"ERROR_INITIALIZATION", "Could not start the application"},
        {"SERVER_ERROR_NETWORK", "Could not reach the server."},
        {"WRONG_USER_PASS", "Wrong username and/or password"},
        {"USER_LOCKED", "Account is locked due to illegal login attempts"},
        {"NO_WEB_ACCESS", "You do not have web permission."},
        {"EXPIRED_PASSWORD", "パスワードの期限切切れでログインできません。"},
        {"NO_MORE_LICENSE_AVAILABLE", "There is no more license available."},
        {"ERROR_MODULE", "The wanted module does not exist."},
        {"NO_RSA_AVAILABLE", "The server cannot handle the encryption"},
        {"NO_DEFAULT_USER", "There is no default user"},
        {"ERROR_START_MODULE", "Cannot start the module."},
        {"NOT_LOGGED_IN", "You have to log in to print."},
        {"ERROR_PRINT_HTML", "Could not print the html page."},
        {"DURATION", "Duration"},
    };
    
}
