// Stand-in for the ad service's AdRequest: an empty request.
package com.google.ads;

/**
 * Holds no targeting or test settings, unlike the ad SDK's request, which carries them.
 */
public class AdRequest {
}
