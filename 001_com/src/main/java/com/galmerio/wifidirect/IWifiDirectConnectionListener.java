/*
 * Callbacks for one attempt to join a Wi-Fi Direct network; the receiver in this package only ever
 * calls onSuccess.
 */
package com.galmerio.wifidirect;

/**
 * Told how joining the printer's Wi-Fi Direct network goes: onStart on the main thread when the
 * attempt begins, then onSuccess once the phone is on that network, or onFailure.
 */
public interface IWifiDirectConnectionListener {
    void onStart();

    void onSuccess();

    void onFailure();
}
