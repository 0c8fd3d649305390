// Stand-in for the ad service's AdSize: names the banner size and nothing more.
package com.google.ads;

/**
 * Only BANNER exists and it has no width or height, unlike the SDK's AdSize.
 */
public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
