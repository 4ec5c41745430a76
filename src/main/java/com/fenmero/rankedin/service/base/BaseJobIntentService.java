/*
 * Shared abstract parent for queued work services; adds nothing to JobIntentService.
 */
package com.fenmero.rankedin.service.base;

import androidx.core.app.JobIntentService;

public abstract class BaseJobIntentService extends JobIntentService {
}
