package com.fenmero.rankedin

import com.fenmero.stubs.keystore.AndroidKeyStoreProvider
import org.junit.runner.notification.RunListener

/**
 * Installs the device key store's stand-in before any test (surefire's listener): MyApp's encrypted
 * preferences need an "AndroidKeyStore", which only a device has.
 */
class DeviceKeyStoreListener : RunListener() {
    init {
        AndroidKeyStoreProvider.install()
    }
}
