package com.fennotra.coffeephoto;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The lookup table is empty, so this mapper resolves no layouts of its own.
   */
  static final SparseIntArray INTERNAL_LAYOUT_ID_LOOK_UP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Every binding lookup is delegated to the single base adapters mapper returned here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
