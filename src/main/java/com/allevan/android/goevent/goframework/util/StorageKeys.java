/*
 * Holds the string keys, each returned by its own static getter, plus two lookups that map numeric
 * content type ids to singular and plural names. Most keys are fixed strings with a constant
 * suffix. Others append the current project id from MultiProjectHelper at call time, so one getter
 * can return different keys as the current project changes. findTypeId and getSingularName read
 * the same singular table in opposite directions, and getPluralName reads a parallel table keyed
 * by the same ids.
 */
package com.allevan.android.goevent.goframework.util;

import android.util.SparseArray;

import com.allevan.android.goevent.modules.multiproject.MultiProjectHelper;

public class StorageKeys {

	//
	// Interfaces and declarations
	//

    public interface CodeProvider {
		/**
		 * Implementers expose one integer code through this single method.
		 */
		public int getCode();
	}

	/**
	 * Maps type ids to singular names. Ids 0 to 8 are filled except 5, and ids 4 and 6 both hold
	 * "venue". SparseArray keeps its keys sorted, which decides what findTypeId returns when a
	 * name sits under more than one id.
	 */
	private static SparseArray<String> singularNames = new SparseArray<>();
	static {
        singularNames.put(0, "event");
        singularNames.put(1, "show");
        singularNames.put(2, "artist");
        singularNames.put(3, "performance");
        singularNames.put(4, "venue");
        singularNames.put(6, "venue");
        singularNames.put(7, "html");
        singularNames.put(8, "allevanAd");
    }

	/**
	 * Plural counterpart of singularNames with the same ids, so getPluralName(4) and
	 * getPluralName(6) both return "venues", and id 5 has no entry here either.
	 */
	private static SparseArray<String> pluralNames= new SparseArray<>();
	static {
        pluralNames.put(0, "events");
        pluralNames.put(1, "shows");
        pluralNames.put(2, "artists");
        pluralNames.put(3, "performances");
        pluralNames.put(4, "venues");
        pluralNames.put(6, "venues");
        pluralNames.put(7, "htmls");
        pluralNames.put(8, "ads");
    }

	/**
	 * A fixed key: the same string whatever project is current, unlike the getters that append
	 * getCurrentProjectId().
	 */
	public static String getAdvertisingIdKey() {
		return "advertising_id_goldensky-2022";
	}

	public static String getAlertTimeBeforeKey() {
		// A project-scoped key built on each call, so with a current project id of 12 it returns
		// "alert_time_before_12". A result kept from an earlier call goes stale once the current
		// project changes.
		return "alert_time_before_" + MultiProjectHelper.getCurrentProjectId();
	}

	public static String getAudioQuizBestScoreKey() {
		return "audio_quiz_best_score_" + MultiProjectHelper.getCurrentProjectId();
	}

	public static String getBgLocationPerformedKey() {
		return "bg_location_performed_goldensky-2022";
	}

	public static String getBluetoothActivatedKey() {
		return "bluetooth_activated_goldensky-2022";
	}

	public static String getBluetoothEnableRequiredKey() {
		return "bluetoth_enable_required_goldensky-2022";
	}

	public static String getBluetoothIsSetKey() {
		return "bluetooth_is_set_goldensky-2022";
	}

	public static String getApplicationVersionKey() {
		return "application_version_goldensky-2022";
	}

	public static String getColocatorDisableKey() {
		return "colocatorDisable_goldensky-2022";
	}

	public static String getConsentKey() {
		return "consent_goldensky-2022";
	}

	public static String getDeezerKey() {
		return "deezer_goldensky-2022";
	}

	public static String getDeezerPopupShownKey() {
		return "deezer_popup_shown_goldensky-2022";
	}

	public static String getDeezerVipLoungeFormCompletedKey() {
		return "deezerVipLoungeFormCompleted_" + MultiProjectHelper.getCurrentProjectId();
	}

	public static String getFacebookKey() {
		return "facebook_goldensky-2022";
	}

	public static String getFavoriteReminderAnimationKey() {
		return "favorite_reminder_animation_performed_goldensky-2022";
	}

	public static String getFavoritesKey() {
		return "favorites_" + MultiProjectHelper.getCurrentProjectId();
	}

	public static String getFriendsFavoritesPrefsKey() {
		return "friends_favorites_prefs_key_" + MultiProjectHelper.getCurrentProjectId();
	}

	public static String getGcmKey() {
		return "gcm_goldensky-2022";
	}

	/**
	 * Carries no suffix, so it is a different key from the one getGcUserKey returns.
	 */
	public static String getGcUserIdKey() {
		return "gc_user_id";
	}

	public static String getGcUserKey() {
		return "gc_user_goldensky-2022";
	}

	public static String getJourneyEventsKey() {
		return "journey_events_" + MultiProjectHelper.getCurrentProjectId();
	}

	public static String getJourneyIsEnabledKey() {
		return "journey_is_enabled_" + MultiProjectHelper.getCurrentProjectId();
	}

	public static String getJourneyIsRunningKey() {
		return "journey_is_running_" + MultiProjectHelper.getCurrentProjectId();
	}

	public static String getJourneyShowsKey() {
		return "journey_shows_" + MultiProjectHelper.getCurrentProjectId();
	}

	public static String getJourneyShowsRemovedKey() {
		return "journey_shows_removed_" + MultiProjectHelper.getCurrentProjectId();
	}

	public static String getLanguageKey() {
		return "language_" + MultiProjectHelper.getCurrentProjectId();
	}

	public static String getLastAlertDateKey() {
		return "last_alert_date_goldensky-2022";
	}

	public static String getLocationNeverAskAgainKey() {
		return "location_never_ask_again";
	}

	public static String getLocationPermissionKey() {
		return "location_permission_goldensky-2022";
	}

	public static String getLocationPermissionIsSetKey() {
		return "location_permission_is_set_goldensky-2022";
	}

	public static String getMapPersonalMarkersKey() {
		return "map_personal_markers_" + MultiProjectHelper.getCurrentProjectId();
	}

	public static String getMapSearchResultIdKey() {
		return "map_search_result_id_goldensky-2022";
	}

	public static String getMapSearchResultTypeKey() {
		return "map_search_result_type_goldensky-2022";
	}

	public static String getMetricsKey() {
		return "metrics_goldensky-2022";
	}

	public static String getMultiProjectEditorialKey() {
		// Neither this key nor the left-menu key below carries a project id or suffix, so the same
		// string comes back whatever project is current.
		return "multiProject_editorial";
	}

	/**
	 * Uses a slash where getMultiProjectKey uses a hyphen, so the two getters return distinct
	 * keys.
	 */
	public static String getMultiProjectSlashKey() {
		return "multiProject_goldensky/2022";
	}

	public static String getMultiProjectKey() {
		return "multiProject_goldensky-2022";
	}

	public static String getMultiProjectLeftMenuKey() {
		return "multiProject_multiproject_left_menu";
	}

	public static String getMusicRecommenderUsedKey() {
		return "music_recommender_has_been_used_" + MultiProjectHelper.getCurrentProjectId();
	}

	public static String getNewBasicMetricsKey() {
		return "new_basic_metrics_" + MultiProjectHelper.getCurrentProjectId();
	}

	public static String getNewPushMetricsKey() {
		return "new_push_metrics_" + MultiProjectHelper.getCurrentProjectId();
	}

	public static String getNotificationIsSetKey() {
		return "notification_is_set_goldensky-2022";
	}

	public static String getNotificationKey() {
		return "notification_goldensky-2022";
	}

	public static String getNotificationPermissionKey() {
		return "notification_permission_goldensky-2022";
	}

	public static String getNotificationSoundKey() {
		return "notification_sound_goldensky-2022";
	}

	public static String getNotificationVibrationKey() {
		return "notification_vibration_goldensky-2022";
	}

	public static String getOnboardingFinishedKey() {
		return "onboarding_is_finished_goldensky-2022";
	}

	public static String getOptInsNotificationsKey() {
		return "opt_ins_notifications";
	}

	public static String getOrderingCurrentBasketKey() {
		return "ordering_current_basket_" + MultiProjectHelper.getCurrentProjectId();
	}

	public static String getOrderingHistoryKey() {
		return "ordering_history_" + MultiProjectHelper.getCurrentProjectId();
	}

	public static String getOrderingLandingShownKey() {
		return "ordering_landing_shown_goldensky-2022";
	}

	public static String getPhotoPermissionIsSetKey() {
		return "photo_permission_is_set_goldensky-2022";
	}

	public static String getPhotoPermissionKey() {
		return "photo_permission_goldensky-2022";
	}

	public static String getPrivacyAcceptedKey() {
		return "privacy_accepted_goldensky-2022";
	}

	public static String getPushTargetKey() {
		return "push_target_" + MultiProjectHelper.getCurrentProjectId();
	}

	public static String getQrCodeGenericKey() {
		return "qr_code_generic_" + MultiProjectHelper.getCurrentProjectId();
	}

	public static String getRatingKey() {
		return "rating_" + MultiProjectHelper.getCurrentProjectId();
	}

	public static String getRegisteringBackoffKey() {
		// The registration keys in this group carry no suffix or project id, so the string is the
		// same whatever project is current.
		return "registering_backoff";
	}

	public static String getRegistrationIdKey() {
		return "registration_id";
	}

	public static String getRootStateKey() {
		return "root_state_" + MultiProjectHelper.getCurrentProjectId();
	}

	public static String getShareFavoritesKey() {
		return "share_favorites_goldensky-2022";
	}

	public static String getShowclixAccountInfoKey() {
		return "showclix_account_info";
	}

	public static String getShowclixKey() {
		return "showclix_goldensky-2022";
	}

	public static String getShowVerifyLinkDialogKey() {
		return "show_verify_link_dialog_goldensky-2022";
	}

	public static String getSoundKey() {
		return "sound_goldensky-2022";
	}

	public static String getSpotifyAccessTokenKey() {
		return "spotifyAccessToken_goldensky-2022";
	}

	public static String getSpotifyClientAccessTokenKey() {
		return "spotifyClientAccessToken_goldensky-2022";
	}

	public static String getSpotifyClientTokenExpirationKey() {
		return "spotifyClientTokenExpiration_goldensky-2022";
	}

	public static String getSpotifyIsPremiumKey() {
		return "spotifyIsPremium_goldensky-2022";
	}

	public static String getSpotifyRefreshTokenKey() {
		return "spotifyRefreshToken_goldensky-2022";
	}

	public static String getSpotifyTokenExpirationKey() {
		return "spotifyTokenExpiration_goldensky-2022";
	}

	public static String getStateKey() {
		// Plain "state" has no suffix, and getStateScopedKey returns the suffixed variant, so the
		// two name separate entries.
		return "state";
	}

	public static String getStateScopedKey() {
		return "state_goldensky-2022";
	}

	public static String getTeaserDisplayedKey() {
		return "teaser_displayed_goldensky-2022";
	}

	public static String getTermsOfUseKey() {
		return "termsofuse_goldensky-2022";
	}

	public static String getTokenBagKey() {
		return "token_bag_goldensky-2022";
	}

	public static String getUnregisteringBackoffKey() {
		return "unregistering_backoff";
	}

	public static String getWeezeventAccessTokenKey() {
		return "weezeventAccessToken_goldensky-2022";
	}

	public static String getWeezeventSessionIdKey() {
		return "weezeventSessionId_goldensky-2022";
	}

	//
	// Methods
	//

	/**
	 * @param typeName The singular content item name. Ex: "show"
	 * @return Returns the type id associated with the content item name given. Ex: 1
	 */
	public static int findTypeId(String typeName) {
		// A linear scan over the table's entries by index; the table holds eight entries.
		int size = singularNames.size();

		for (int i = 0; i < size; ++i) {
			// equals is called on the stored value, so a null typeName never matches and falls
			// through to the default.
			if (singularNames.valueAt(i).equals(typeName)) {
				// Indices run in ascending key order. For "venue", held under 4 and 6, the loop
				// stops at i = 4, whose key is 4, and returns 4, never 6.
				return singularNames.keyAt(i);
			}
		}

		// No match yields 0, the same id that "event" maps to, so findTypeId("unknown") and
		// findTypeId("event") both return 0.
		return 0;
	}

	/**
	 * @param typeId The content item type id. Ex: 1
	 * @return Returns the singular content item name associated with the type id given. Ex: "show"
	 */
	public static String getSingularName(int typeId) {
		// An id with no entry, such as 5 or 9, returns null from SparseArray.get instead of
		// throwing, so callers must handle null.
		return singularNames.get(typeId);
	}

	/**
	 * @param typeId The content item type id. Ex: 1
	 * @return Returns the plural content item name associated with the type id given. Ex: "shows"
	 */
	public static String getPluralName(int typeId) {
		// Follows the same null-on-missing rule as getSingularName. Id 8 returns "ads" while its
		// singular is "allevanAd", so plurals cannot be derived from singulars.
		return pluralNames.get(typeId);
	}
}
