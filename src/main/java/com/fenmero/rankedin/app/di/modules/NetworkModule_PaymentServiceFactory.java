/*
 * Returns the PaymentService built by module.getPaymentService from the ApiServiceGenerator, and
 * throws NullPointerException if the module returns null.
 */
package com.fenmero.rankedin.app.di.modules;

import com.fenmero.rankedin.common.network.helpers.ApiServiceGenerator;
import com.fenmero.rankedin.common.network.service.PaymentService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class NetworkModule_PaymentServiceFactory implements Provider {
  public static PaymentService paymentService(NetworkModule module,
      ApiServiceGenerator apiServiceGenerator) {
    return Preconditions.checkNotNullFromProvides(module.getPaymentService(apiServiceGenerator));
  }
}
