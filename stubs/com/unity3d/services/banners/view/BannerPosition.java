// Stand-in for the Unity Ads SDK's banner positions.
package com.unity3d.services.banners.view;

public enum BannerPosition {
    BOTTOM_CENTER
}
