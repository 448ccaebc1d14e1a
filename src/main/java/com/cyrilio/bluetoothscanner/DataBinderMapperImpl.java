/*
 * Maps layout resource ids and view tags to binding objects for the 22 layouts of this module, and
 * also looks up tags to layout ids and property ids to names. A layout id is first turned into a
 * small local number through a sparse table. A switch then checks the root view's tag and builds
 * the matching binding class. Tag strings of the form layout/<name>_0 appear both in that switch
 * and in the tag-to-id table. Adding or renaming a layout therefore means editing the local
 * constant, both tables and the switch together. Property names come from a separate table keyed
 * by the same numbers as BR.
 */
package com.cyrilio.bluetoothscanner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.bluetoothscanner.databinding.ActivityBluetoothInfoActivtyBindingImpl;
import com.cyrilio.bluetoothscanner.databinding.ActivityDeviceTypeBindingImpl;
import com.cyrilio.bluetoothscanner.databinding.ActivityFindDistanceBindingImpl;
import com.cyrilio.bluetoothscanner.databinding.ActivityFindDistanceNewActitvtyBindingImpl;
import com.cyrilio.bluetoothscanner.databinding.ActivityFoundDevicesBindingImpl;
import com.cyrilio.bluetoothscanner.databinding.ActivityIntroSlideBindingImpl;
import com.cyrilio.bluetoothscanner.databinding.ActivityMainBindingImpl;
import com.cyrilio.bluetoothscanner.databinding.ActivityMainScreenBindingImpl;
import com.cyrilio.bluetoothscanner.databinding.ActivityPairedDevicesBindingImpl;
import com.cyrilio.bluetoothscanner.databinding.ActivityPrivacyPolicyBindingImpl;
import com.cyrilio.bluetoothscanner.databinding.ActivityRoomDBBindingImpl;
import com.cyrilio.bluetoothscanner.databinding.ActivitySelfBluetoothInfoBindingImpl;
import com.cyrilio.bluetoothscanner.databinding.ActivitySignalStrengthBindingImpl;
import com.cyrilio.bluetoothscanner.databinding.ActivitySplashScreenBindingImpl;
import com.cyrilio.bluetoothscanner.databinding.BluetoothFoundItemBindingImpl;
import com.cyrilio.bluetoothscanner.databinding.FoundItemItemBindingImpl;
import com.cyrilio.bluetoothscanner.databinding.LanguagesNewBindingImpl;
import com.cyrilio.bluetoothscanner.databinding.ListRowDbBindingImpl;
import com.cyrilio.bluetoothscanner.databinding.MainScreenItemBindingImpl;
import com.cyrilio.bluetoothscanner.databinding.PairedDevicesItemBindingImpl;
import com.cyrilio.bluetoothscanner.databinding.SearchListItemBindingImpl;
import com.cyrilio.bluetoothscanner.databinding.StrengthItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 22 with no gaps and no zero, because a missing key in the sparse
   * lookup below reads back as 0. Each value must be unique so the switch picks exactly one case.
   */
  private static final int LAYOUT_ACTIVITYBLUETOOTHINFOACTIVTY = 1;

  private static final int LAYOUT_ACTIVITYDEVICETYPE = 2;

  private static final int LAYOUT_ACTIVITYFINDDISTANCE = 3;

  private static final int LAYOUT_ACTIVITYFINDDISTANCENEWACTITVTY = 4;

  private static final int LAYOUT_ACTIVITYFOUNDDEVICES = 5;

  private static final int LAYOUT_ACTIVITYINTROSLIDE = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMAINSCREEN = 8;

  private static final int LAYOUT_ACTIVITYPAIREDDEVICES = 9;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 10;

  private static final int LAYOUT_ACTIVITYROOMDB = 11;

  private static final int LAYOUT_ACTIVITYSELFBLUETOOTHINFO = 12;

  private static final int LAYOUT_ACTIVITYSIGNALSTRENGTH = 13;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 14;

  private static final int LAYOUT_BLUETOOTHFOUNDITEM = 15;

  private static final int LAYOUT_FOUNDITEMITEM = 16;

  private static final int LAYOUT_LANGUAGESNEW = 17;

  private static final int LAYOUT_LISTROWDB = 18;

  private static final int LAYOUT_MAINSCREENITEM = 19;

  private static final int LAYOUT_PAIREDDEVICESITEM = 20;

  private static final int LAYOUT_SEARCHLISTITEM = 21;

  private static final int LAYOUT_STRENGTHITEM = 22;

  /**
   * Keyed by R.layout resource id and valued by the local constants above. Its capacity of 22
   * matches the number of put calls in the static block, so the array does not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Runs once when the class is loaded, and each put pairs one layout resource with its local
    // constant. A layout missing here reads as 0, so both getDataBinder overloads return null for
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bluetooth_info_activty, LAYOUT_ACTIVITYBLUETOOTHINFOACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_type, LAYOUT_ACTIVITYDEVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_distance, LAYOUT_ACTIVITYFINDDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_distance_new_actitvty, LAYOUT_ACTIVITYFINDDISTANCENEWACTITVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_found_devices, LAYOUT_ACTIVITYFOUNDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro_slide, LAYOUT_ACTIVITYINTROSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_screen, LAYOUT_ACTIVITYMAINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paired_devices, LAYOUT_ACTIVITYPAIREDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_d_b, LAYOUT_ACTIVITYROOMDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_bluetooth_info, LAYOUT_ACTIVITYSELFBLUETOOTHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signal_strength, LAYOUT_ACTIVITYSIGNALSTRENGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bluetooth_found_item, LAYOUT_BLUETOOTHFOUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.found_item_item, LAYOUT_FOUNDITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.languages_new, LAYOUT_LANGUAGESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_db, LAYOUT_LISTROWDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_screen_item, LAYOUT_MAINSCREENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paired_devices_item, LAYOUT_PAIREDDEVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_list_item, LAYOUT_SEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.strength_item, LAYOUT_STRENGTHITEM);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.activity_main looks up local id
   * 7, the view's tag must then equal layout/activity_main_0, and an ActivityMainBindingImpl
   * wrapping the view is returned. An id not in the table reads as 0, and the method returns null
   * without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // may carry any tag or none.
      final Object tag = view.getTag();
      // A known layout whose root has no tag counts as an error, not as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag string for its own layout. A view carrying a different tag
      // throws IllegalArgumentException with the received tag in the message, instead of falling
      // through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBLUETOOTHINFOACTIVTY: {
          if ("layout/activity_bluetooth_info_activty_0".equals(tag)) {
            return new ActivityBluetoothInfoActivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bluetooth_info_activty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICETYPE: {
          if ("layout/activity_device_type_0".equals(tag)) {
            return new ActivityDeviceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDDISTANCE: {
          if ("layout/activity_find_distance_0".equals(tag)) {
            return new ActivityFindDistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_distance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDDISTANCENEWACTITVTY: {
          if ("layout/activity_find_distance_new_actitvty_0".equals(tag)) {
            return new ActivityFindDistanceNewActitvtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_distance_new_actitvty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOUNDDEVICES: {
          if ("layout/activity_found_devices_0".equals(tag)) {
            return new ActivityFoundDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_found_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTROSLIDE: {
          if ("layout/activity_intro_slide_0".equals(tag)) {
            return new ActivityIntroSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINSCREEN: {
          if ("layout/activity_main_screen_0".equals(tag)) {
            return new ActivityMainScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAIREDDEVICES: {
          if ("layout/activity_paired_devices_0".equals(tag)) {
            return new ActivityPairedDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paired_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        // The tag keeps the d_b spelling of the resource name, and it must match
        // activity_room_d_b_0 character for character.
        case  LAYOUT_ACTIVITYROOMDB: {
          if ("layout/activity_room_d_b_0".equals(tag)) {
            return new ActivityRoomDBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_d_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELFBLUETOOTHINFO: {
          if ("layout/activity_self_bluetooth_info_0".equals(tag)) {
            return new ActivitySelfBluetoothInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_self_bluetooth_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNALSTRENGTH: {
          if ("layout/activity_signal_strength_0".equals(tag)) {
            return new ActivitySignalStrengthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signal_strength is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_BLUETOOTHFOUNDITEM: {
          if ("layout/bluetooth_found_item_0".equals(tag)) {
            return new BluetoothFoundItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bluetooth_found_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FOUNDITEMITEM: {
          if ("layout/found_item_item_0".equals(tag)) {
            return new FoundItemItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for found_item_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGESNEW: {
          if ("layout/languages_new_0".equals(tag)) {
            return new LanguagesNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for languages_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWDB: {
          if ("layout/list_row_db_0".equals(tag)) {
            return new ListRowDbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_db is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINSCREENITEM: {
          if ("layout/main_screen_item_0".equals(tag)) {
            return new MainScreenItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_screen_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAIREDDEVICESITEM: {
          if ("layout/paired_devices_item_0".equals(tag)) {
            return new PairedDevicesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paired_devices_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLISTITEM: {
          if ("layout/search_list_item_0".equals(tag)) {
            return new SearchListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STRENGTHITEM: {
          if ("layout/strength_item_0".equals(tag)) {
            return new StrengthItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for strength_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup, because each of the 22 local ids has a
    // case that either returns or throws.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. Null or empty input returns null before
   * any lookup. For a layout of this module the first view's tag must still be non-null. The
   * switch has no cases, so every path past the tag check ends in null, and this mapper builds no
   * multi-root binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Looks up a tag in the reverse direction of the tag check: layout/strength_item_0 yields
   * R.layout.strength_item. Null and unknown tags give 0, the same value the sparse lookup uses
   * for a miss.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here first runs its static block, so the map is built on the
    // first call and reused after. The null check below comes before unboxing, because unboxing a
    // null Integer would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a property id into its name: 0 gives _all and 1 gives model, the same pairs as the BR
   * constants. Any other id returns null, since SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one further mapper, from the base adapters library, as
   * this mapper's only dependency. A caller combining mappers can ask that mapper about layouts
   * this class answers with null.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a nested class, its static block runs on first use from
   * convertBrIdToString, not when the outer class loads. Its entries must stay in step with BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * Holder for the tag-to-id table, also filled on first use from getLayoutId. Its 22 keys are the
   * same tag strings the single-view switch compares against. Each key maps to the layout resource
   * whose case checks that tag, and the capacity is sized to those entries.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_bluetooth_info_activty_0", R.layout.activity_bluetooth_info_activty);
      sKeys.put("layout/activity_device_type_0", R.layout.activity_device_type);
      sKeys.put("layout/activity_find_distance_0", R.layout.activity_find_distance);
      sKeys.put("layout/activity_find_distance_new_actitvty_0", R.layout.activity_find_distance_new_actitvty);
      sKeys.put("layout/activity_found_devices_0", R.layout.activity_found_devices);
      sKeys.put("layout/activity_intro_slide_0", R.layout.activity_intro_slide);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_screen_0", R.layout.activity_main_screen);
      sKeys.put("layout/activity_paired_devices_0", R.layout.activity_paired_devices);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_room_d_b_0", R.layout.activity_room_d_b);
      sKeys.put("layout/activity_self_bluetooth_info_0", R.layout.activity_self_bluetooth_info);
      sKeys.put("layout/activity_signal_strength_0", R.layout.activity_signal_strength);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/bluetooth_found_item_0", R.layout.bluetooth_found_item);
      sKeys.put("layout/found_item_item_0", R.layout.found_item_item);
      sKeys.put("layout/languages_new_0", R.layout.languages_new);
      sKeys.put("layout/list_row_db_0", R.layout.list_row_db);
      sKeys.put("layout/main_screen_item_0", R.layout.main_screen_item);
      sKeys.put("layout/paired_devices_item_0", R.layout.paired_devices_item);
      sKeys.put("layout/search_list_item_0", R.layout.search_list_item);
      sKeys.put("layout/strength_item_0", R.layout.strength_item);
    }
  }
}
