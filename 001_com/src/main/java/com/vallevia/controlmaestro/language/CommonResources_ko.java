/*
 * Supplies the Korean-locale text for the shared interface strings. It is a ListResourceBundle
 * whose getContents hands the base class a single static table of {key, value} rows to build its
 * lookup from. The _ko suffix is what lets ResourceBundle.getBundle choose this class for a Korean
 * locale under the CommonResources base name in this package. It repeats the keys of the Japanese
 * bundle in this package, while a number of rows still carry English text.
 */
package com.vallevia.controlmaestro.language;

import java.util.ListResourceBundle;

/**
 * getBundle instantiates this class by reflection, so it needs to stay public with its implicit
 * no-argument constructor and unchanged name and package. A key absent here is looked up in the
 * parent chain set by getBundle, and getString throws MissingResourceException if no bundle has
 * it.
 */
public class CommonResources_ko extends ListResourceBundle
{
    /**
     * Hands back the shared static array, not a copy, so writes into the returned rows alter the
     * table for every instance. The base class stores the rows in order, key at index 0 and value
     * at index 1. Because NEXT occurs twice, the later row wins, so NEXT resolves to "앞으로>" and
     * "다음" is never returned.
     */
    @Override
    public Object[][] getContents() 
    {
        // Strings are returned verbatim, including the trailing spaces at the end of
        // CHANGE_EXPIRED_PASSWORD and EXPIRED_PASSWORD. CHANGE_EXPIRED_PASSWORD is the only row
        // with a %d specifier, and formatting it with 30 gives "이 비밀번호는 30일 동안만 사용가능 합니다. …".
        // POPUP_DISCONNECT_MSG keeps its \n, so replacing _COUNT_ with 5 gives a two-line message.
        return contents;
    }

    /**
     * Rows are {key, value} pairs whose keys must match the ones callers use and the ones in the
     * other language bundles; values must remain Strings for getString. Tokens wrapped in
     * underscores, such as _COUNT_, _VALUE_, _MIN_, _MAX_ and _MIVINIX_, appear unchanged in every
     * bundle. Translations keep them verbatim and place them wherever Korean word order needs, as
     * in "_MIVINIX_에 들어오신…".
     */
    static final Object[][] contents = 
    {
        {"OK", "확인"},
        {"YES", "네"},
        {"NO", "아니오"},
        {"DETAILS", "세부사항"},
        {"CANCEL", "취소"},
        {"ADVANCED", "Advanced"},
        {"QUIT", "종료"},
        
        {"LOADING", "로딩 중입니다"},
        
        {"INIT_PLATFORM", "응용 프로그램을 초기화"},
        {"STOP_PLATFORM", "Stop the application."},
        {"ERROR_CONFIG_FILE", "구성 파일을 열 수 없습니다"},
        {"LOGIN_IN_PROGRESS", "로그인 중"},
        {"LOGIN_AUTO_IN_PROGRESS", "Automatic login in progress..."},
        {"LOGGED_IN", "로그인 성공"},
        
        {"LOGIN", "로그인"},
        {"LOGOUT", "로그아웃"},
        
        {"SMART_CARD", "Smart card"},
        {"SMART_CARD_LOGIN_IN_PROGRESS", "Smart card login in progress..."},
        {"SMART_CARD_LOGIN_OK", "Smart card login successful"}, 
        {"SMARTCARD_ILLEGAL_ATTEMPT", "Illegal smart card login attempt"},
        {"SMARTCARD_WRONG_USER", "The smart card user is unknown"},
        {"SMARTCARD_NO_LDAP", "Smart card authentication is not allowed"},
        
        {"POPUP_DISCONNECT_MSG", "The communication is broken.\nYou will be automaticaly disconnected in _COUNT_ second(s)."},
        {"POPUP_DISCONNECT_NOW", "Disconnect now"},
        {"CONSOLE", "Show console..."},
        
        {"LOGIN_WINDOW_TITLE", "로그인"},
        {"WELCOME", "_MIVINIX_에 들어오신 것을 환영합니다"},
        {"USER_LOGIN", "Mivinix 사용자 로그인"},
        {"CHANGE_EXPIRED_PASSWORD", "이 비밀번호는 %d일 동안만 사용가능 합니다. 새로운 비밀번호를 설정하시겠습니까? "}, 
        {"FORM_USERNAME", "이름"},
        {"FORM_USER_NAME", "사용자 로그인"},
        {"FORM_PASSWORD", "암호"},
        {"FORM_OLD_PASSWORD", "Old password"},
        {"FORM_NEW_PASSWORD", "New password"},
        {"FORM_CONFIRM_PASSWORD", "Confirm password"}, 
        { "CHANGE_PASSWORD", "암호 변경"},
        {"INVALID_PASSWORD", "암호가 올바르지 않거나 확인에 실패했습니다."},
        
        {"IMAGE", "이미지"},
        {"EVENT_SUMMARY", "이벤트 요약"},
        {"CHART", "차트"},
        
        {"IMAGES", "이미지"},
        {"EVENT_SUMMARIES", "이벤트 일람"},
        {"CHARTS", "차트"},
        
        {"HOME", "홈"},
        {"PREVIOUS", "이전"},
        {"NEXT","다음"},
        
        {"OUT_OF_RANGE", "_VALUE_ 이 범위 밖입니다 (min:_MIN_, max:_MAX_)"},
       
        {"LOCAL_STATION", "로컬 스테이션"},
        {"OBJECT_STATION", "스테이션"},
        {"OBJECT_PROPERTY_SELECTOR", "오브젝트 속성 선택기"},
        {"OBJECT_TYPES", "오브젝트 유형"},
        {"OBJECT_LIST", "개체 목록"},
        {"CLEAR_FILTER", "필터를 비웁니다"},
        {"OBJECT_PROPERTIES", "개체 등록정보"},
        {"OBJECT_FULL_PROPERTY_NAME", "속성 이름"},
      
        {"NAME", "이름"},
        {"TYPE", "유형"},
        {"VALUE", "값"},
        {"ID", "ID"},
        
        {"FOLDER_DIALOG_TITLE", "폴더를 선택하십시오"},
        {"FOLDER_DIALOG_SELECT", "폴더를 선택하십시오"},
        {"FOLDER_DIALOG_ADD", "추가..."},
        {"FOLDER_DIALOG_ALREADY_EXIST", "이 디렉토리는 이미 있습니다"},
        {"FOLDER_DIALOG_FOLDER_NAME", "새 폴더의 이름"},
        
        {"MODULE_ERROR", "오류"},
        {"MODULE_MENU", "메뉴"},
        {"MODULE_AUDIT_TRAIL", "감사 추적"},
        {"MODULE_CHART", "차트"},
        {"MODULE_EVENT_SUMMARY", "이벤트 요약"},
        {"MODULE_HISTORY", "이력"},
        {"MODULE_IMAGE", "이미지"},
        {"MODULE_TIMETABLE_ALERT", "사용자의 타임테이블"},
        {"MODULE_TIMETABLE_SHIFT", "사용자 변환 관리"},
        {"MODULE_ALARMS", "경보레벨관리"},
        {"MODULE_REPORT_GENERATOR", "Report Generator"},
        {"MODULE_HISTORY_VIEWER", "이력 뷰어"},
      
        {"WINDOW_MENU", "창"},
        {"CONFIRM_LOGOUT", "로그아웃을 하시겠습니까?"}, 
        
        {"START_TIME", "시작 시간"},
        {"END_TIME", "종료 시간"},
        {"PAGE", "페이지"},
        
        {"SUNDAY", "일"},
        {"MONDAY", "월"},
        {"TUESDAY", "화"},
        {"WEDNESDAY", "수"},
        {"THURSDAY", "목"},
        {"FRIDAY", "금"},
        {"SATURDAY", "토"},
      
        {"PREVIOUS_YEAR", "작년"},
        {"NEXT_YEAR", "내년"},
        {"PREVIOUS_MONTH", "전달"},
        {"NEXT_MONTH", "다음 달"},
        
        {"MENU_FILE", "파일"},
        {"NEW", "새로만들기"},
        {"OPEN", "열기"},
        {"SAVE", "저장"},
        {"SAVE_AS", "Save as..."},
        {"PRINT", "인쇄"},
        {"EXIT", "종료"},
        
        {"MENU_OPTIONS", "옵션"},
        
        {"WAIT_PRINT_PROGRESS", "Printing view in progress..."},
        
        {"BACK", "<뒤로"},
        {"NEXT", "앞으로>"},
        {"FINISH", "종료"}, 
        
        {"LOADING_DATA", "데이터 로드 중..."},
        
        {"ERROR", "오류"},
        {"INTERNAL_ERROR", "내부 에러!"},
        {"ERROR_INITIALIZATION", "응용 프로그램을 시작할 수 없습니다"},
        {"SERVER_ERROR_NETWORK", "서버에 접근할 수 없습니다"},
        {"WRONG_USER_PASS", "사용자 이름이나 암호가 잘못되었습니다"},
        {"USER_LOCKED", "Account is locked due to illegal login attempts"},
        {"NO_WEB_ACCESS", "웹 사용권이 없습니다"},
        {"EXPIRED_PASSWORD", "비밀번호 기간이 초과되어 로그인 할 수 없음 "},
        {"NO_MORE_LICENSE_AVAILABLE", "라이센스가 더 이상 가능하지 않습니다"},
        {"ERROR_MODULE", "원하는 모듈이 없습니다"},
        {"NO_RSA_AVAILABLE", "서버가 암호화를 다룰 수 없습니다"},
        {"NO_DEFAULT_USER", "초기 사용자가 없습니다"},
        {"ERROR_START_MODULE", "모듈을 시작할 수 없습니다."},
        {"NOT_LOGGED_IN", "You have to log in to print."},
        {"ERROR_PRINT_HTML", "Could not print the html page."},
        {"DURATION", "Duration"},
    };
    
}
