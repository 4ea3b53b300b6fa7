/*
 * Supplies the Polish text for the application's common interface strings, such as buttons, login
 * and password messages, error texts, module names and weekday abbreviations.
 * ResourceBundle.getBundle picks this class by its "_pl" suffix when asked for the base name
 * com.vallevia.controlmaestro.language.CommonResources with a Polish locale, and falls back to
 * less specific bundles otherwise. The inherited ListResourceBundle code calls getContents, reads
 * the static contents table row by row, and builds the key-to-text map it uses to answer getString
 * and getObject. The class holds no other state, so every instance serves the same table, and no
 * method has to be called in any particular order before a lookup.
 */
package com.vallevia.controlmaestro.language;

import java.util.ListResourceBundle;

/**
 * Language text for common resources in Polish.
 */
public class CommonResources_pl extends ListResourceBundle {
    /** {@inheritDoc} */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, with no copy made. ListResourceBundle reads it
        // once per bundle instance, at its first lookup or key listing, and keeps the resulting
        // map. Changing the array's rows afterwards therefore does not alter a bundle that has
        // already loaded. Since the field is package-visible and mutable, any change made by code
        // in this package before a bundle loads does show up in that bundle's lookups.
        return contents;
    }

    /**
     * When a key appears twice, ListResourceBundle keeps the later pair, because it loads the rows
     * in order into one lookup map. Here "NEXT" resolves to "Dalej >", not "Następna". Each row is
     * a String key followed by its text. A non-String key makes loading fail with
     * ClassCastException, and a null key or value makes it fail with NullPointerException. Any key
     * missing from this table is looked up further along the bundle's parent chain. Tokens such as
     * _COUNT_, _VALUE_, _MIN_, _MAX_ and _MIVINIX_ are ordinary text as far as this class goes.
     * Only code that reads the value can give them meaning. A "%d" works as a placeholder only if
     * the text is passed through String.format or Formatter, and then it needs an integer
     * argument.
     */
    static final Object[][] contents = { { "OK", "OK" },
            { "YES", "Tak" },
            { "NO", "Nie" },
            { "DETAILS", "Szczegóły" },
            { "CANCEL", "Anuluj" },
            { "ADVANCED", "Zaawansowane opcje" },
            { "QUIT", "Wyjdź" },
            { "LOADING", "Otwieranie w toku..." },
            { "INIT_PLATFORM", "Inicjalizacja aplikacji." },
            { "STOP_PLATFORM", "Zatrzymaj aplikacje." },
            { "ERROR_CONFIG_FILE", "Nie można odczytać pliku konfiguracyjnego:" },
            { "LOGIN_IN_PROGRESS", "Logowanie w toku..." },
            { "LOGIN_AUTO_IN_PROGRESS", "Automatyczne logowanie w toku..." },
            { "LOGGED_IN", "Logowanie powiodło się" },
            { "LOGIN", "Logowanie" },
            { "LOGOUT", "Wylogowanie" },
            { "SMART_CARD", "Karta Smart" },
            { "SMART_CARD_LOGIN_IN_PROGRESS", "Logowanie karta Smart w toku..." },
            { "SMART_CARD_LOGIN_OK", "Pomyślne logowanie kartą Smart" },
            { "SMARTCARD_ILLEGAL_ATTEMPT", "Niedozwolona próba logowania kartą Smart" },
            { "SMARTCARD_WRONG_USER", "Nieznany użytkownik karty Smart" },
            { "SMARTCARD_NO_LDAP", "Autoryzacja kartą smart nie jest dozwolona" },
            { "POPUP_DISCONNECT_MSG",
                    "Połączenie zostało przerwane.\nNastąpi automatyczne odłączenie w ciągu _COUNT_ sekund(y)." },
            { "POPUP_DISCONNECT_NOW", "Odłącz teraz" },
            { "CONSOLE", "Pokaż konsolę..." },
            { "LOGIN_WINDOW_TITLE", "Logowanie" },
            { "WELCOME", "Witamy w _MIVINIX_" },
            { "USER_LOGIN", "Logowanie użytkownika" },
            { "CHANGE_EXPIRED_PASSWORD",
                    "Ważność twego hasła wygaśnie w ciągu %d dni. Czy chcesz wprowadzić teraz nowe hasło?" },
            { "FORM_USERNAME", "Nazwa" },
            { "FORM_USER_NAME", "Nazwa użytkownika" },
            { "FORM_PASSWORD", "Hasło:" },
            { "FORM_OLD_PASSWORD", "Old password" },
            { "FORM_NEW_PASSWORD", "New password" },
            { "FORM_CONFIRM_PASSWORD", "Confirm password" },
            { "CHANGE_PASSWORD", "Zmiana hasła" },
            { "INVALID_PASSWORD", "Niepoprawne hasło lub potwierdzenie zakończyło się błędem" },
            { "IMAGE", "Obraz" },
            { "EVENT_SUMMARY", "Dziennik alarmów" },
            { "CHART", "Wykres" },
            { "IMAGES", "Obrazy" },
            { "EVENT_SUMMARIES", "Dzienniki alarmów" },
            { "CHARTS", "Wykresy" },
            { "HOME", "Strona domowa" },
            { "PREVIOUS", "Poprzednia" },
            { "NEXT", "Następna" },
            { "OUT_OF_RANGE", "_VALUE_ jest poza zakresem (min: _MIN_, maks: _MAX_)" },
            { "LOCAL_STATION", "Stacja lokalna" },
            { "OBJECT_STATION", "Stacja:" },
            { "OBJECT_PROPERTY_SELECTOR", "Wybór właściwości obiektu" },
            { "OBJECT_TYPES", "Typy obiektów" },
            { "OBJECT_LIST", "Lista obiektów" },
            { "CLEAR_FILTER", "Wyczyść filtr" },
            { "OBJECT_PROPERTIES", "Właściwości obiektu" },
            { "OBJECT_FULL_PROPERTY_NAME", "Pełna nazwa właściwości" },
            { "NAME", "Nazwa" },
            { "TYPE", "Typ" },
            { "VALUE", "Wartość" },
            { "ID", "ID" },
            { "FOLDER_DIALOG_TITLE", "Wybierz folder" },
            { "FOLDER_DIALOG_SELECT", "Wybierz folder:" },
            { "FOLDER_DIALOG_ADD", "Dodaj..." },
            { "FOLDER_DIALOG_ALREADY_EXIST", "Ten katalog już istnieje." },
            { "FOLDER_DIALOG_FOLDER_NAME", "Nowa nazwa folderu:" },
            { "MODULE_ERROR", "Błąd" },
            { "MODULE_MENU", "menu" },
            { "MODULE_AUDIT_TRAIL", "Inspekcja" },
            { "MODULE_CHART", "Wykres" },
            { "MODULE_EVENT_SUMMARY", "Dziennik alarmów" },
            { "MODULE_HISTORY", "Historia" },
            { "MODULE_IMAGE", "Obraz" },
            { "MODULE_TIMETABLE_ALERT", "Harmonogram użytkowników" },
            { "MODULE_TIMETABLE_SHIFT", "Zarządzanie zmianami" },
            { "MODULE_ALARMS", "Zarządzanie poziomami alarmów" },
            { "MODULE_REPORT_GENERATOR", "Generator raportu" },
            { "MODULE_HISTORY_VIEWER", "Analiza" },
            { "WINDOW_MENU", "Okno" },
            { "CONFIRM_LOGOUT", "Czy na pewno chcesz się wylogować?" },
            { "START_TIME", "Początek" },
            { "END_TIME", "Koniec" },
            { "PAGE", "Strona" },
            { "SUNDAY", "Nd" },
            { "MONDAY", "Pn" },
            { "TUESDAY", "Wt" },
            { "WEDNESDAY", "Śr" },
            { "THURSDAY", "Czw" },
            { "FRIDAY", "Pt" },
            { "SATURDAY", "So" },
            { "PREVIOUS_YEAR", "Poprzedni rok" },
            { "NEXT_YEAR", "Następny rok" },
            { "PREVIOUS_MONTH", "Poprzedni miesiąc" },
            { "NEXT_MONTH", "Następny miesiąc" },
            { "MENU_FILE", "Plik" },
            { "NEW", "Nowy" },
            { "OPEN", "Otwórz" },
            { "SAVE", "Zapisz" },
            { "SAVE_AS", "Zapisz jako..." },
            { "PRINT", "Drukowanie" },
            { "EXIT", "Wyjście" },
            { "MENU_OPTIONS", "Opcje" },
            { "WAIT_PRINT_PROGRESS", "Przygotowywanie widoku wydruku w toku..." },
            { "BACK", "< Powrót" },
            { "NEXT", "Dalej >" },
            { "FINISH", "Zapisz" },
            { "LOADING_DATA", "Wczytywanie danych..." },
            { "ERROR", "Błąd" },
            { "INTERNAL_ERROR", "Wewnętrzny błąd !" },
            { "ERROR_INITIALIZATION", "Nie można uruchomić aplikacji" },
            { "SERVER_ERROR_NETWORK", "Serwer jest nieosiągalny." },
            { "WRONG_USER_PASS", "Błędna nazwa użytkownika i/lub hasło" },
            { "USER_LOCKED", "Account is locked due to illegal login attempts" },
            { "NO_WEB_ACCESS", "Dany użytkownik nie ma praw do aplikacji Web." },
            { "EXPIRED_PASSWORD", "Ważność hasła wygasła, nie można się zalogować" },
            { "NO_MORE_LICENSE_AVAILABLE", "Brak wystarczającej liczby licencji." },
            { "ERROR_MODULE", "Oczekiwany moduł nie istnieje." },
            { "NO_RSA_AVAILABLE", "Serwer ni obsługuje szyfrowania" },
            { "NO_DEFAULT_USER", "Nie zdefiniowano domyślnego użytkownika" },
            { "ERROR_START_MODULE", "Nie można uruchomić modułu." },
            { "NOT_LOGGED_IN", "Należy się zalogować w celu drukowania." },
            { "ERROR_PRINT_HTML", "Nie można wydrukować strony HTML." },
            { "DURATION", "Duration" } };
}
