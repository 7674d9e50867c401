// Stand-in for the ad service (com.facebook.ads, Audience Network SDK), which no registry here serves:
// only what MainActivity uses. It loads and shows no ad and makes no network call.
package com.facebook.ads;

/**
 * This stub declares no methods, unlike the SDK's Ad interface.
 */
public interface Ad {
}
