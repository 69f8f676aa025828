/*
 * Hosts the purchase screens: it shows SubscribeFragment in fragment_container on first creation
 * and shares one PayViewModel with the fragments it hosts.
 */
package com.belvinex.shared.subscribe

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commit
import com.belvinex.share.databinding.BelvinexActivityStoreBinding
import com.belvinex.shared.viewmodel.PayViewModel
import com.privevan.filemanager.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreActivity : Hilt_StoreActivity() {
    
    override val viewModel: PayViewModel by viewModels()
    
    private val binding by lazy {
        BelvinexActivityStoreBinding.inflate(layoutInflater)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        
        // After recreation the fragment manager restores the existing fragment, so adding again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.fragment_container, SubscribeFragment())
            }
        }
    }
    
    override fun onBackPressed() {
        // Entries such as RestoreFragment, added with addToBackStack, are popped first; the
        // default handling runs only when the stack is empty.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }
    
    companion object {
        const val initialState = 0
    }
    
}
