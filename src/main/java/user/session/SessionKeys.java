package user.session;

import a2.d_2;

import d8.PreferenceStore;

/**
 * Abstract with only static members, so it acts as a holder of shared constants; every field is
 * created once when the class loads.
 */
public abstract class SessionKeys {
    /**
     * Built once and shared by every user of this class; 14 is passed through as given.
     */
    public static final PreferenceStore sessionCodec = new PreferenceStore(14);
    /**
     * Each key carries the name string written here; nothing checks these for duplicates, so keep
     * every string distinct.
     */
    public static final d_2 accessTokenKey = new d_2("ACCESS_TOKEN");
    public static final d_2 refreshTokenKey = new d_2("REFRESH_TOKEN");
    public static final d_2 idTokenKey = new d_2("ID_TOKEN");
    public static final d_2 providerNameKey = new d_2("PROVIDER_NAME");
    /**
     * Identity keys; several separate identifiers are kept side by side, so do not merge them.
     */
    public static final d_2 userIdKey = new d_2("USER_ID");
    public static final d_2 careerproUserIdKey = new d_2("CAREERPRO_USER_ID");
    public static final d_2 usernameKey = new d_2("USERNAME");
    public static final d_2 userReadableUsernameKey = new d_2("USER_READABLE_USERNAME");
    public static final d_2 sfIdKey = new d_2("SF_ID");
    /**
     * Profile fields entered or shown for the user.
     */
    public static final d_2 fullNameKey = new d_2("FULL_NAME");
    public static final d_2 givenNameKey = new d_2("GIVEN_NAME");
    public static final d_2 familyNameKey = new d_2("FAMILY_NAME");
    public static final d_2 emailKey = new d_2("EMAIL");
    public static final d_2 phoneKey = new d_2("PHONE");
    public static final d_2 countryCodeKey = new d_2("COUNTRY_CODE");
    public static final d_2 countryCodeIsoKey = new d_2("COUNTRY_CODE_ISO");
    public static final d_2 pinCodeKey = new d_2("PIN_CODE");
    public static final d_2 dobKey = new d_2("DOB");
    public static final d_2 bioKey = new d_2("BIO");
    public static final d_2 genderKey = new d_2("GENDER");
    public static final d_2 showChangePasswordKey = new d_2("SHOW_CHANGE_PASSWORD");
    /**
     * Education and work history keys.
     */
    public static final d_2 tenthMarksKey = new d_2("TENTH_MARKS");
    public static final d_2 twelfthMarksKey = new d_2("TWELFTH_MARKS");
    public static final d_2 graduationMarksKey = new d_2("GRADUATION_MARKS");
    public static final d_2 qualificationKey = new d_2("QUALIFICATION");
    public static final d_2 workExperienceKey = new d_2("WORK_EXPERIENCE");
    public static final d_2 locationKey = new d_2("LOCATION");
    public static final d_2 verStartKey = new d_2("VER_START");
    /**
     * Verification flags kept apart for email and phone.
     */
    public static final d_2 emailVerifiedKey = new d_2("EMAIL_VERIFIED");
    public static final d_2 phoneVerifiedKey = new d_2("PHONE_VERIFIED");
    public static final d_2 deeplinkKey = new d_2("DEEPLINK");
    public static final d_2 careerGoalSelectedKey = new d_2("CAREER_GOAL_SELECTED");
    public static final d_2 tempBusinessVerticalKey = new d_2("TEMP_BUSINESS_VERTICAL");
    public static final d_2 registrationProgramNoKey = new d_2("REGISTRATION_PROGRAM_NO");
    /**
     * Soft-update keys; version, time and count are read as a set, so rename them together.
     */
    public static final d_2 softUpdateVersionKey = new d_2("SOFT_UPDATE_VERSION");
    public static final d_2 lastUpdateTimeKey = new d_2("LAST_UPDATE_TIME");
    public static final d_2 softUpdateCountKey = new d_2("SOFT_UPDATE_COUNT");
    public static final d_2 introSliderVisitedKey = new d_2("INTRO_SLIDER_VISITED");
}
