// Stand-in for the sign-in SDK runtime's environment setting (not served; R8 name app.env.EnvironmentSetting): a setting
// read from a system property or an environment variable, parsed, with a default. Only what is called: the constructor.
package app.env

class EnvironmentSetting<T>(val parse: (String) -> T, val sysProp: String, val envVar: String, val defaultValue: T?)
