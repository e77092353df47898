/*
 * Shows the recommended-news detail screen by setting its layout; it loads no data and handles no
 * input.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.veldavio.studyinnicesch.R

class RecommendNewsDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recommend_news_detail)
    }
}
