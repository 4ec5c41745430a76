/*
 * Answers the billing library's in-process service calls so that purchases can be tested. install
 * registers the Play Store billing service with Robolectric's package manager and binds it to a
 * local Binder whose queryLocalInterface returns this object, so the library calls these methods
 * directly. Product queries return JSON for the two subscriptions in products, purchase queries
 * return what owned holds, and only buy adds to owned. A test calls install first; then the app
 * asks for the payment screen, and buy supplies that screen's answer.
 */
package com.fenmero.rankedin.jobs

import android.app.Application
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import androidx.core.os.bundleOf
import com.google.android.gms.internal.play_billing.zzaa
import com.google.android.gms.internal.play_billing.zzac
import com.google.android.gms.internal.play_billing.zzae
import com.google.android.gms.internal.play_billing.zzag
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzak
import com.google.android.gms.internal.play_billing.zzan
import com.google.android.gms.internal.play_billing.zzap
import com.google.android.gms.internal.play_billing.zzy
import org.robolectric.Shadows.shadowOf

/**
 * Stands in for the phone's Play Store billing service, which Robolectric lacks (the host's part
 * of Play Billing): it speaks the service interface of the billing library 7.1.1 (zzan, checked
 * with javap), sells the app's two subscriptions and owns nothing, so the store answers unpaid,
 * until a test's own [buy] records a purchase.
 */
class PlayStoreBilling(private val app: Application) : zzan {
    /**
     * Each entry is one purchase's JSON, appended by buy; nothing removes entries.
     */
    private val owned = mutableListOf<String>()
    /**
     * Returning this object from queryLocalInterface lets the AIDL interface lookup on the client
     * side use it directly, without a proxy.
     */
    private val binder = object : Binder() {
        override fun queryLocalInterface(descriptor: String): IInterface = this@PlayStoreBilling
    }
    private val products = mapOf(
        "annual_3" to product("annual_3", "P1Y", 29_990_000),
        "monthly_33" to product("monthly_33", "P1M", 3_990_000)
    )

    /** Installs the store on the phone: the billing service resolves and binds to this one. */
    fun install() = apply {
        // The component and the BIND action match the Play Store package, so the library's service
        // intent resolves to this registration.
        val service = ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService")
        val bind = Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending")
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter(bind.action))
        // Binding to that intent, with the component set, hands back binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(bind).setComponent(service), service, binder)
    }

    /** The store's payment screen pays for [productId]: the store owns it, and this is its answer. */
    fun buy(productId: String): Intent {
        // orderId and purchaseToken take owned.size before the append, so the first buy gets GPA.0
        // and play-<id>-0, and the second gets GPA.1.
        val purchase = """{"orderId":"GPA.${owned.size}","packageName":"${app.packageName}","productId":"$productId",""" +
            """"purchaseTime":${System.currentTimeMillis()},"purchaseState":0,"purchaseToken":"play-$productId-${owned.size}",""" +
            """"quantity":1,"autoRenewing":true,"acknowledged":false}"""
        owned += purchase
        // The signature sent with the purchase is empty.
        return Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", purchase).putExtra("INAPP_DATA_SIGNATURE", "")
    }

    /**
     * formattedPrice: 29_990_000 / 10_000 = 2999 with Long division, then / 100.0 = 29.99, giving
     * €29.99; 3_990_000 gives €3.99.
     */
    private fun product(id: String, period: String, micros: Long) =
        """{"productId":"$id","type":"subs","title":"Pro","name":"Pro","description":"","skuDetailsToken":"details-$id",""" +
            """"subscriptionOfferDetails":[{"basePlanId":"$id","offerIdToken":"offer-$id","offerTags":[],"pricingPhases":""" +
            """[{"priceAmountMicros":$micros,"priceCurrencyCode":"EUR","formattedPrice":"€${micros / 10_000 / 100.0}",""" +
            """"billingPeriod":"$period","recurrenceMode":1,"billingCycleCount":0}]}]}"""

    /**
     * RESPONSE_CODE 0 comes first, followed by the given pairs.
     */
    private fun ok(vararg values: Pair<String, Any?>) = bundleOf("RESPONSE_CODE" to 0, *values)

    /**
     * Only type "subs" returns the owned purchases; other types get an empty list. The three lists
     * are index-aligned: the product ids are pulled from each JSON by regex, and the signatures
     * are all empty.
     */
    private fun purchases(type: String?) = (if (type == "subs") owned else emptyList()).let { list ->
        ok(
            "INAPP_PURCHASE_ITEM_LIST" to ArrayList(list.map { Regex("\"productId\":\"([^\"]+)\"").find(it)!!.groupValues[1] }),
            "INAPP_PURCHASE_DATA_LIST" to ArrayList(list), "INAPP_DATA_SIGNATURE_LIST" to ArrayList(list.map { "" })
        )
    }

    override fun asBinder(): IBinder = binder
    // billing supported, for every version and type
    override fun zza(version: Int, pkg: String?, type: String?) = 0
    override fun zzy(version: Int, pkg: String?, type: String?) = 0
    override fun zzc(version: Int, pkg: String?, type: String?, extras: Bundle?) = 0
    // product details
    override fun zzl(version: Int, pkg: String?, type: String?, items: Bundle?, extras: Bundle?) =
        ok("DETAILS_LIST" to ArrayList(items!!.getStringArrayList("ITEM_ID_LIST")!!.mapNotNull { products[it] }))
    // the payment screen (answered by buy)
    override fun zzg(version: Int, pkg: String?, id: String?, type: String?, payload: String?, extras: Bundle?) =
        ok("BUY_INTENT" to PendingIntent.getActivity(app, 0, Intent("com.android.vending.billing.PURCHASE"), PendingIntent.FLAG_IMMUTABLE))
    /**
     * Gives the same answer as zzg, with no extras.
     */
    override fun zzf(version: Int, pkg: String?, id: String?, type: String?, payload: String?) = zzg(version, pkg, id, type, payload, null)
    // owned purchases
    override fun zzj(version: Int, pkg: String?, type: String?, token: String?, extras: Bundle?) = purchases(type)
    /**
     * Gives the same answer as zzj.
     */
    override fun zzi(version: Int, pkg: String?, type: String?, token: String?) = purchases(type)
    /**
     * These four answer RESPONSE_CODE 0 and nothing else, whatever the arguments.
     */
    override fun zzh(version: Int, pkg: String?, type: String?, token: String?, extras: Bundle?) = ok()
    override fun zzd(version: Int, pkg: String?, token: String?, extras: Bundle?) = ok()
    override fun zze(version: Int, pkg: String?, token: String?, extras: Bundle?) = ok()
    override fun zzk(version: Int, pkg: String?, type: String?, extras: Bundle?) = ok()
    /**
     * These accept the call and return without using the callback.
     */
    override fun zzm(version: Int, pkg: String?, extras: Bundle?, callback: zzy?) = Unit
    override fun zzn(version: Int, pkg: String?, extras: Bundle?, callback: zzaa?) = Unit
    override fun zzo(version: Int, pkg: String?, extras: Bundle?, callback: zzac?) = Unit
    override fun zzp(version: Int, pkg: String?, extras: Bundle?, callback: zzae?) = Unit
    override fun zzq(version: Int, pkg: String?, extras: Bundle?, callback: zzag?) = Unit
    override fun zzr(version: Int, pkg: String?, extras: Bundle?, callback: zzai?) = Unit
    override fun zzs(version: Int, pkg: String?, extras: Bundle?, callback: zzak?) = Unit
    override fun zzt(version: Int, pkg: String?, extras: Bundle?, callback: zzap?) = Unit
}
