// Stand-in for Play Billing (readable BillingClient): the base of the shrunk client c_2, whose
// members the code calls.
package com.android.billingclient.api;

/**
 * Declares no methods, unlike Play Billing's BillingClient, which declares the client's abstract
 * methods such as startConnection.
 */
public abstract class BillingClient {
}
