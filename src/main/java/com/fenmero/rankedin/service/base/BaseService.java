/*
 * Shared abstract parent for plain Android services; adds nothing to Service.
 */
package com.fenmero.rankedin.service.base;

import android.app.Service;

public abstract class BaseService extends Service {
}
