/*
 * Supplies the Russian texts for the application's shared labels, prompts and error messages as
 * key-text pairs. ResourceBundle.getBundle picks this class by its _ru suffix when asked for the
 * CommonResources base name with a Russian locale. ListResourceBundle then calls getContents once,
 * on the first lookup, and builds its own key map from the rows. getString returns each text
 * exactly as written, placeholder tokens included.
 */
package com.vallevia.controlmaestro.language;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a public no-argument constructor (here the implicit one),
 * because ResourceBundle.getBundle creates it by reflection from its name. Renaming the class or
 * its package, or changing the _ru suffix, means it is no longer found for Russian locales.
 * getString on a key listed neither here nor in any parent bundle throws MissingResourceException.
 */
public class CommonResources_ru extends ListResourceBundle {

    /**
     * getContents is the only method ListResourceBundle requires. The base class handles lookup,
     * key enumeration and fallback to a parent bundle using the rows returned here.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every instance of this bundle
        // reads the same rows. ListResourceBundle copies the pairs into its own map on first use,
        // so later changes to the array would not show in a bundle that is already loaded.
        return contents;
    }

    /**
     * Each row is {key, text}. Keys must be Strings, and neither key nor text may be null, or
     * loading the bundle throws. When a key is listed twice, the later row wins. So "NEXT"
     * resolves to "Следующий >", not "Следующий". Tokens such as _COUNT_, _MIVINIX_, _VALUE_,
     * _MIN_, _MAX_ and %d are part of the text and must be kept exactly as written in any edit.
     * The trailing comma after the last row is legal in a Java array initializer.
     */
    static final Object[][] contents = {

        {"OK", "OK"},
        {"YES", "Да"},
        {"NO", "Нет"},
        {"DETAILS", "Подробно"},
        {"CANCEL", "Отменить"},
        {"ADVANCED", "Дополнительные"},
        {"QUIT", "Выход"},
        {"LOADING", "Выполняется загрузка ..."},
        {"INIT_PLATFORM", "Инициализация приложения."},
        {"STOP_PLATFORM", "Остановить приложение."},
        {"ERROR_CONFIG_FILE", "Невозможно загрузить конфигурационный файл"},
        {"LOGIN_IN_PROGRESS", "Выполняется вход ..."},
        {"LOGIN_AUTO_IN_PROGRESS", "Выполняется автоматический вход (login)..."},
        {"LOGGED_IN", "Успешный вход"},
        {"LOGIN", "Login"},
        {"LOGOUT", "Выход"},
        {"SMART_CARD", "Смарт-карта"},
        {"SMART_CARD_LOGIN_IN_PROGRESS", "Выполняется вход (login) по смарт-карте..."},
        {"SMART_CARD_LOGIN_OK", "Вход (login) по смарт-карте выполнен успешно"},
        {"SMARTCARD_ILLEGAL_ATTEMPT", "Незаконная попытка входа (login) по смарт-карте"},
        {"SMARTCARD_WRONG_USER", "Пользователь смарт-карты неизвестен"},
        {"SMARTCARD_NO_LDAP", "Аутентификация по смарт-карте не разрешена"},
        {"POPUP_DISCONNECT_MSG", "Связь прервана.\nВы будете автоматически отключены через _COUNT_ секунд(ы)."},
        {"POPUP_DISCONNECT_NOW", "Теперь отключено."},
        {"CONSOLE", "Показать консоль..."},
        {"LOGIN_WINDOW_TITLE", "Login"},
        {"WELCOME", "Добро пожаловать в _MIVINIX_"},
        {"USER_LOGIN", "Вход в систему"},
        {"CHANGE_EXPIRED_PASSWORD", "Ваш пароль заканчивает действовать через %d дней, хотите задать новый сейчас?"},
        {"FORM_USERNAME", "Имя"},
        {"FORM_USER_NAME", "Имя пользователя"},
        {"FORM_PASSWORD", "Пароль"},
        {"FORM_OLD_PASSWORD", "Old password"},
        {"FORM_NEW_PASSWORD", "New password"},
        {"FORM_CONFIRM_PASSWORD", "Confirm password"},
        {"CHANGE_PASSWORD", "Изменить пароль"},
        {"INVALID_PASSWORD", "Неверный пароль или ошибочное подтверждение пароля"},
        {"IMAGE", "Мнемосхема"},
        {"EVENT_SUMMARY", "Сводка событий"},
        {"CHART", "Тренд"},
        {"IMAGES", "Мнемосхемы"},
        {"EVENT_SUMMARIES", "Сводки событий"},
        {"CHARTS", "Графики"},
        {"HOME", "В начало"},
        {"PREVIOUS", "Предыдущий"},
        {"NEXT", "Следующий"},
        {"OUT_OF_RANGE", "_VALUE_ не входит в диапазон (min:_MIN_, max:_MAX_)"},
        {"LOCAL_STATION", "Локальная станция"},
        {"OBJECT_STATION", "Станция"},
        {"OBJECT_PROPERTY_SELECTOR", "Селектор свойств объекта"},
        {"OBJECT_TYPES", "Типы объектов"},
        {"OBJECT_LIST", "Список объектов"},
        {"CLEAR_FILTER", "Очистить фильтр"},
        {"OBJECT_PROPERTIES", "Определение Объекта"},
        {"OBJECT_FULL_PROPERTY_NAME", "Полное название характеристики"},
        {"NAME", "Имя"},
        {"TYPE", "Тип"},
        {"VALUE", "Значение"},
        {"ID", "ID"},
        {"FOLDER_DIALOG_TITLE", "Выбрать папку"},
        {"FOLDER_DIALOG_SELECT", "Пожалуйста выберите папку:"},
        {"FOLDER_DIALOG_ADD", "Добавить..."},
        {"FOLDER_DIALOG_ALREADY_EXIST", "Такая директория уже существует."},
        {"FOLDER_DIALOG_FOLDER_NAME", "Новое имя папки:"},
        {"MODULE_ERROR", "Ошибка"},
        {"MODULE_MENU", "меню"},
        {"MODULE_AUDIT_TRAIL", "Механизм регистрации действий операторов"},
        {"MODULE_CHART", "Тренд"},
        {"MODULE_EVENT_SUMMARY", "Сводка событий"},
        {"MODULE_HISTORY", "Предыстория"},
        {"MODULE_IMAGE", "Мнемосхема"},
        {"MODULE_TIMETABLE_ALERT", "Пользовательское расписание"},
        {"MODULE_TIMETABLE_SHIFT", "Организация смен"},
        {"MODULE_ALARMS", "Управление уровнем тревог"},
        {"MODULE_REPORT_GENERATOR", "Генератор отчетов"},
        {"MODULE_HISTORY_VIEWER", "Просмотр предыстории"},
        {"WINDOW_MENU", "Окно"},
        {"CONFIRM_LOGOUT", "Вы уверены, что хотите выйти (log-out)?"},
        {"START_TIME", "Время старта"},
        {"END_TIME", "Время окончания"},
        {"PAGE", "Страница"},
        {"SUNDAY", "Вос"},
        {"MONDAY", "Пон"},
        {"TUESDAY", "Вт"},
        {"WEDNESDAY", "Ср"},
        {"THURSDAY", "Чет"},
        {"FRIDAY", "Пт"},
        {"SATURDAY", "Суб"},
        {"PREVIOUS_YEAR", "Предыдущий год"},
        {"NEXT_YEAR", "Следующий год"},
        {"PREVIOUS_MONTH", "Предыдущий месяц"},
        {"NEXT_MONTH", "Следующий месяц"},
        {"MENU_FILE", "Файл"},
        {"NEW", "Создать"},
        {"OPEN", "Открыть"},
        {"SAVE", "Сохранить"},
        {"SAVE_AS", "Сохранить как..."},
        {"PRINT", "Печать"},
        {"EXIT", "Выход"},
        {"MENU_OPTIONS", "Опции"},
        {"WAIT_PRINT_PROGRESS", "Выполняется просмотр печати..."},
        {"BACK", "< Назад"},
        {"NEXT", "Следующий >"},
        {"FINISH", "Окончание"},
        {"LOADING_DATA", "Данные загрузки..."},
        {"ERROR", "Ошибка"},
        {"INTERNAL_ERROR", "Внутренняя ошибка !"},
        {"ERROR_INITIALIZATION", "Невозможно запустить приложение"},
        {"SERVER_ERROR_NETWORK", "Невозможно связаться с сервером"},
        {"WRONG_USER_PASS", "Неправильное имя пользователя и/или пароля"},
        {"USER_LOCKED", "Account is locked due to illegal login attempts"},
        {"NO_WEB_ACCESS", "У вас нет разрешения на web-доступ"},
        {"EXPIRED_PASSWORD", "Пароль больше не действителен, в регистрации отказано"},
        {"NO_MORE_LICENSE_AVAILABLE", "Нет более действующей лицензии."},
        {"ERROR_MODULE", "Требующийся модуль не существует."},
        {"NO_RSA_AVAILABLE", "Сервер не может управлять шифрованием"},
        {"NO_DEFAULT_USER", "Нет пользователя по умолчанию"},
        {"ERROR_START_MODULE", "Невозможно запустить модуль."},
        {"NOT_LOGGED_IN", "Чтобы напечатать, нужно войти (log in)."},
        {"ERROR_PRINT_HTML", "Не могу напечатать html-страницу."},
        {"DURATION", "Duration"},
        
    };
}
