/*
 * A single process-wide loading flag, initially false, shared by every reader and writer.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

object LoadingState {
      @JvmField
      val isLoading: MutableLiveData<Boolean>  =  MutableLiveData(false)
  }
