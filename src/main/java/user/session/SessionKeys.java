/*
 * Central set of DataStore preference keys for session tokens, user profile fields, verification
 * flags, update tracking and onboarding state. It also holds a single PreferenceStore instance,
 * shared under several field names. Most keys hold String values; a few hold Boolean flags, one
 * holds a Long and one holds an Integer. Alias fields point at the same objects as the originals,
 * so reading or writing through any alias reaches the same stored entry.
 */
package user.session;

import androidx.datastore.preferences.core.Preferences;

import d8.PreferenceStore;

public abstract class SessionKeys {
    /**
     * Created once, with the argument 14; every alias field below refers to this same object, so
     * any state it holds is shared by all of them.
     */
    public static final PreferenceStore sessionCodec = new PreferenceStore(14);
    /**
     * The same reader under the names other callers use.
     */
    public static final PreferenceStore preferenceReader = sessionCodec;
    /**
     * Like the alias above, these must stay below sessionCodec, because a static field referenced
     * by simple name before its declaration is rejected as an illegal forward reference.
     */
    public static final PreferenceStore store = sessionCodec;
    public static final PreferenceStore dataStore = sessionCodec;
    public static final PreferenceStore reader = sessionCodec;
    public static final PreferenceStore preferenceStore = sessionCodec;
    public static final PreferenceStore preferences = sessionCodec;
    /**
     * The token values are stored as plain String preferences under these names.
     */
    public static final Preferences.Key<String> accessTokenKey = new Preferences.Key<>("ACCESS_TOKEN");
    public static final Preferences.Key<String> refreshTokenKey = new Preferences.Key<>("REFRESH_TOKEN");
    public static final Preferences.Key<String> idTokenKey = new Preferences.Key<>("ID_TOKEN");
    public static final Preferences.Key<String> providerNameKey = new Preferences.Key<>("PROVIDER_NAME");
    public static final Preferences.Key<String> userIdKey = new Preferences.Key<>("USER_ID");
    /**
     * This key is kept apart from USER_ID under its own name, so the two identifiers are stored as
     * separate entries.
     */
    public static final Preferences.Key<String> careerproUserIdKey = new Preferences.Key<>("CAREERPRO_USER_ID");
    public static final Preferences.Key<String> usernameKey = new Preferences.Key<>("USERNAME");
    public static final Preferences.Key<String> userReadableUsernameKey = new Preferences.Key<>("USER_READABLE_USERNAME");
    public static final Preferences.Key<String> sfIdKey = new Preferences.Key<>("SF_ID");
    public static final Preferences.Key<String> fullNameKey = new Preferences.Key<>("FULL_NAME");
    public static final Preferences.Key<String> givenNameKey = new Preferences.Key<>("GIVEN_NAME");
    public static final Preferences.Key<String> familyNameKey = new Preferences.Key<>("FAMILY_NAME");
    public static final Preferences.Key<String> emailKey = new Preferences.Key<>("EMAIL");
    public static final Preferences.Key<String> phoneKey = new Preferences.Key<>("PHONE");
    public static final Preferences.Key<String> countryCodeKey = new Preferences.Key<>("COUNTRY_CODE");
    public static final Preferences.Key<String> countryCodeIsoKey = new Preferences.Key<>("COUNTRY_CODE_ISO");
    public static final Preferences.Key<String> pinCodeKey = new Preferences.Key<>("PIN_CODE");
    public static final Preferences.Key<String> dobKey = new Preferences.Key<>("DOB");
    public static final Preferences.Key<String> bioKey = new Preferences.Key<>("BIO");
    public static final Preferences.Key<String> genderKey = new Preferences.Key<>("GENDER");
    /**
     * The Boolean keys are mixed in with the String keys; a key's type parameter sets the value
     * type that a read or write under that name must use.
     */
    public static final Preferences.Key<Boolean> showChangePasswordKey = new Preferences.Key<>("SHOW_CHANGE_PASSWORD");
    /**
     * The marks, qualification and experience fields are all stored as Strings, so any numeric
     * handling is left to the code that reads them.
     */
    public static final Preferences.Key<String> tenthMarksKey = new Preferences.Key<>("TENTH_MARKS");
    public static final Preferences.Key<String> twelfthMarksKey = new Preferences.Key<>("TWELFTH_MARKS");
    public static final Preferences.Key<String> graduationMarksKey = new Preferences.Key<>("GRADUATION_MARKS");
    public static final Preferences.Key<String> qualificationKey = new Preferences.Key<>("QUALIFICATION");
    public static final Preferences.Key<String> workExperienceKey = new Preferences.Key<>("WORK_EXPERIENCE");
    public static final Preferences.Key<String> locationKey = new Preferences.Key<>("LOCATION");
    public static final Preferences.Key<Boolean> verStartKey = new Preferences.Key<>("VER_START");
    public static final Preferences.Key<Boolean> emailVerifiedKey = new Preferences.Key<>("EMAIL_VERIFIED");
    public static final Preferences.Key<Boolean> phoneVerifiedKey = new Preferences.Key<>("PHONE_VERIFIED");
    /**
     * A String slot that stores a pending deep link between reads.
     */
    public static final Preferences.Key<String> deeplinkKey = new Preferences.Key<>("DEEPLINK");
    public static final Preferences.Key<Boolean> careerGoalSelectedKey = new Preferences.Key<>("CAREER_GOAL_SELECTED");
    public static final Preferences.Key<String> tempBusinessVerticalKey = new Preferences.Key<>("TEMP_BUSINESS_VERTICAL");
    public static final Preferences.Key<String> registrationProgramNoKey = new Preferences.Key<>("REGISTRATION_PROGRAM_NO");
    /**
     * SOFT_UPDATE_VERSION is stored as a String, while the update count below is an Integer and
     * the update time is a Long.
     */
    public static final Preferences.Key<String> softUpdateVersionKey = new Preferences.Key<>("SOFT_UPDATE_VERSION");
    /**
     * Writing a value of another numeric type under this name would not match the Long type of the
     * key.
     */
    public static final Preferences.Key<Long> lastUpdateTimeKey = new Preferences.Key<>("LAST_UPDATE_TIME");
    public static final Preferences.Key<Integer> softUpdateCountKey = new Preferences.Key<>("SOFT_UPDATE_COUNT");
    public static final Preferences.Key<Boolean> introSliderVisitedKey = new Preferences.Key<>("INTRO_SLIDER_VISITED");
    /**
     * Keys under the constant names other callers use.
     */
    public static final Preferences.Key<String> USER_ID = userIdKey;
    public static final Preferences.Key<String> SF_ID = sfIdKey;
    /**
     * USER_SFID and SF_ID both refer to sfIdKey, so the value stored under "SF_ID" is reached
     * through all three names.
     */
    public static final Preferences.Key<String> USER_SFID = sfIdKey;
    public static final Preferences.Key<String> TENTH_MARKS = tenthMarksKey;
    /**
     * Aliases like this one must stay below the key they copy, because of the same
     * forward-reference rule as for the store aliases.
     */
    public static final Preferences.Key<Boolean> SHOW_CHANGE_PASSWORD = showChangePasswordKey;
    /**
     * The flag the start (MainSetup) reads before loading the stored token. No line of the code
     * writes it, so the start takes the stored-token path; PreferenceUpdate(2) removes it.
     */
    public static final Preferences.Key<Boolean> firstLaunchFlag = new Preferences.Key<>("FIRST_LAUNCH_FLAG");
}
