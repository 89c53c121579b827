// Stand-in for the device SDK's constants interface of the authentication interface (KmAuth
// implements it); the app reads none of its constants.
package jp.co.tellatro.hypasw.auth;

public interface KmAuthConstants {
}
