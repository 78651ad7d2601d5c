/*
 * Picks the generated binding class for the three toolbar layouts from a layout resource id and
 * the root view's tag. A layout id is first reduced through INTERNAL_LAYOUT_ID_LOOKUP to a small
 * local constant. The tag string, which names the resource folder variant and file, then chooses
 * the concrete binding class. getLayoutId runs the reverse path, turning such a tag back into a
 * layout id through InnerLayoutIdLookup. All lookup tables are static and filled once by static
 * initializers, and collectDependencies returns the base adapters mapper as the one dependency.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvatia.novikov.minecraft.minecraftstarwars.databinding.CustomToolbarBindingImpl;
import com.lorvatia.novikov.minecraft.minecraftstarwars.databinding.CustomToolbarBindingLargeImpl;
import com.lorvatia.novikov.minecraft.minecraftstarwars.databinding.CustomToolbarBindingNormalImpl;
import com.lorvatia.novikov.minecraft.minecraftstarwars.databinding.CustomToolbarBindingSmallImpl;
import com.lorvatia.novikov.minecraft.minecraftstarwars.databinding.CustomToolbarBindingXlargeImpl;
import com.lorvatia.novikov.minecraft.minecraftstarwars.databinding.CustomToolbarEmptyBindingImpl;
import com.lorvatia.novikov.minecraft.minecraftstarwars.databinding.CustomToolbarEmptyBindingLargeImpl;
import com.lorvatia.novikov.minecraft.minecraftstarwars.databinding.CustomToolbarEmptyBindingNormalImpl;
import com.lorvatia.novikov.minecraft.minecraftstarwars.databinding.CustomToolbarEmptyBindingSmallImpl;
import com.lorvatia.novikov.minecraft.minecraftstarwars.databinding.CustomToolbarEmptyBindingXlargeImpl;
import com.lorvatia.novikov.minecraft.minecraftstarwars.databinding.CustomToolbarThisBackBindingImpl;
import com.lorvatia.novikov.minecraft.minecraftstarwars.databinding.CustomToolbarThisBackBindingLargeImpl;
import com.lorvatia.novikov.minecraft.minecraftstarwars.databinding.CustomToolbarThisBackBindingNormalImpl;
import com.lorvatia.novikov.minecraft.minecraftstarwars.databinding.CustomToolbarThisBackBindingSmallImpl;
import com.lorvatia.novikov.minecraft.minecraftstarwars.databinding.CustomToolbarThisBackBindingXlargeImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 so none equals the 0 that SparseIntArray.get returns for a missing key; 0
   * therefore means the layout is not handled here.
   */
  private static final int LAYOUT_CUSTOMTOOLBAR = 1;

  private static final int LAYOUT_CUSTOMTOOLBAREMPTY = 2;

  private static final int LAYOUT_CUSTOMTOOLBARTHISBACK = 3;

  /**
   * Sized for exactly the three layout entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvatia.novikov.minecraft.minecraftstarwars.R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvatia.novikov.minecraft.minecraftstarwars.R.layout.custom_toolbar_empty, LAYOUT_CUSTOMTOOLBAREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvatia.novikov.minecraft.minecraftstarwars.R.layout.custom_toolbar_this_back, LAYOUT_CUSTOMTOOLBARTHISBACK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.custom_toolbar_empty gives 2, while any layout id not in the table gives
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not in the table skip all tag checks and end at the final return null instead of
    // throwing.
    if(localizedLayoutId > 0) {
      // The tag tells which resource variant was inflated, such as
      // "layout-small/custom_toolbar_0", so a view without one cannot be matched to a class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMTOOLBAR: {
          // The five tags are distinct strings, so the order of these checks does not change which
          // class is built.
          if ("layout-normal/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingNormalImpl(component, view);
          }
          if ("layout-small/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingSmallImpl(component, view);
          }
          if ("layout-xlarge/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingXlargeImpl(component, view);
          }
          if ("layout-large/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingLargeImpl(component, view);
          }
          if ("layout/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingImpl(component, view);
          }
          // A known layout whose tag matches none of its five variants is an error rather than a
          // null result.
          throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBAREMPTY: {
          if ("layout/custom_toolbar_empty_0".equals(tag)) {
            return new CustomToolbarEmptyBindingImpl(component, view);
          }
          if ("layout-small/custom_toolbar_empty_0".equals(tag)) {
            return new CustomToolbarEmptyBindingSmallImpl(component, view);
          }
          if ("layout-xlarge/custom_toolbar_empty_0".equals(tag)) {
            return new CustomToolbarEmptyBindingXlargeImpl(component, view);
          }
          if ("layout-normal/custom_toolbar_empty_0".equals(tag)) {
            return new CustomToolbarEmptyBindingNormalImpl(component, view);
          }
          if ("layout-large/custom_toolbar_empty_0".equals(tag)) {
            return new CustomToolbarEmptyBindingLargeImpl(component, view);
          }
          // Same rule as for custom_toolbar: an unmatched tag throws with the received tag in the
          // message.
          throw new IllegalArgumentException("The tag for custom_toolbar_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBARTHISBACK: {
          if ("layout-normal/custom_toolbar_this_back_0".equals(tag)) {
            return new CustomToolbarThisBackBindingNormalImpl(component, view);
          }
          if ("layout-xlarge/custom_toolbar_this_back_0".equals(tag)) {
            return new CustomToolbarThisBackBindingXlargeImpl(component, view);
          }
          if ("layout-small/custom_toolbar_this_back_0".equals(tag)) {
            return new CustomToolbarThisBackBindingSmallImpl(component, view);
          }
          if ("layout-large/custom_toolbar_this_back_0".equals(tag)) {
            return new CustomToolbarThisBackBindingLargeImpl(component, view);
          }
          if ("layout/custom_toolbar_this_back_0".equals(tag)) {
            return new CustomToolbarThisBackBindingImpl(component, view);
          }
          // Same rule again: an unmatched tag throws with the received tag in the message.
          throw new IllegalArgumentException("The tag for custom_toolbar_this_back is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a missing tag throws even though nothing is built
      // afterward.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every path that passes the tag check reaches return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout-large/custom_toolbar_0" yields R.layout.custom_toolbar. A tag absent from
    // the map yields null, which is turned into 0 so the int return never unboxes null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 is stored, so any other id gets null from SparseArray.get.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed so its bindings can be looked up alongside this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variable ids, with the single entry matching BR._all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * There are fifteen entries, five folder variants for each of the three toolbar layouts. All
     * five tags of one layout map to the same R.layout id, so the variant is lost in this
     * direction.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout-normal/custom_toolbar_0", com.lorvatia.novikov.minecraft.minecraftstarwars.R.layout.custom_toolbar);
      sKeys.put("layout-small/custom_toolbar_0", com.lorvatia.novikov.minecraft.minecraftstarwars.R.layout.custom_toolbar);
      sKeys.put("layout-xlarge/custom_toolbar_0", com.lorvatia.novikov.minecraft.minecraftstarwars.R.layout.custom_toolbar);
      sKeys.put("layout-large/custom_toolbar_0", com.lorvatia.novikov.minecraft.minecraftstarwars.R.layout.custom_toolbar);
      sKeys.put("layout/custom_toolbar_0", com.lorvatia.novikov.minecraft.minecraftstarwars.R.layout.custom_toolbar);
      sKeys.put("layout/custom_toolbar_empty_0", com.lorvatia.novikov.minecraft.minecraftstarwars.R.layout.custom_toolbar_empty);
      sKeys.put("layout-small/custom_toolbar_empty_0", com.lorvatia.novikov.minecraft.minecraftstarwars.R.layout.custom_toolbar_empty);
      sKeys.put("layout-xlarge/custom_toolbar_empty_0", com.lorvatia.novikov.minecraft.minecraftstarwars.R.layout.custom_toolbar_empty);
      sKeys.put("layout-normal/custom_toolbar_empty_0", com.lorvatia.novikov.minecraft.minecraftstarwars.R.layout.custom_toolbar_empty);
      sKeys.put("layout-large/custom_toolbar_empty_0", com.lorvatia.novikov.minecraft.minecraftstarwars.R.layout.custom_toolbar_empty);
      sKeys.put("layout-normal/custom_toolbar_this_back_0", com.lorvatia.novikov.minecraft.minecraftstarwars.R.layout.custom_toolbar_this_back);
      sKeys.put("layout-xlarge/custom_toolbar_this_back_0", com.lorvatia.novikov.minecraft.minecraftstarwars.R.layout.custom_toolbar_this_back);
      sKeys.put("layout-small/custom_toolbar_this_back_0", com.lorvatia.novikov.minecraft.minecraftstarwars.R.layout.custom_toolbar_this_back);
      sKeys.put("layout-large/custom_toolbar_this_back_0", com.lorvatia.novikov.minecraft.minecraftstarwars.R.layout.custom_toolbar_this_back);
      sKeys.put("layout/custom_toolbar_this_back_0", com.lorvatia.novikov.minecraft.minecraftstarwars.R.layout.custom_toolbar_this_back);
    }
  }
}
