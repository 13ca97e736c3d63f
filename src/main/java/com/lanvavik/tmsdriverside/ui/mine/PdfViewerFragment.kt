/*
 * Turns a PDF address into a swipeable page viewer. onViewCreated starts a coroutine tied to the
 * view's lifecycle. On the IO dispatcher, that coroutine resolves the address to a file through
 * fetch and counts its pages through renderPages. Back on the main thread, it hides the loading
 * views and then either shows the error text or hands the page list to PageAdapter inside the
 * ViewPager2. The list draws a page each time the adapter reads an index, so rendering happens
 * while rows are bound, not while loading.
 */
package com.lanvavik.tmsdriverside.ui.mine

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lanvavik.tmsdriverside.databinding.FragmentPdfViewerBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Shows a PDF page by page. "pdfUrl" is either an http(s) URL, downloaded to the cache first, or a
 * local file path; "title" is the toolbar title.
 */
@AndroidEntryPoint
class PdfViewerFragment : Hilt_PdfViewerFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws if it is read outside
     * that span.
     */
    private var _binding: FragmentPdfViewerBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPdfViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = arguments?.getString("title")
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        val pdfUrl = arguments?.getString("pdfUrl")
        // Every remote PDF goes to this one cache file, so each download replaces the previous
        // one.
        val cacheFile = File(requireContext().cacheDir, "pdf_viewer.pdf")
        // Screen width in pixels becomes every page bitmap's width; height follows from the page's
        // aspect ratio.
        val width = resources.displayMetrics.widthPixels
        // Scoped to the view lifecycle, so the coroutine is cancelled with the view and never
        // reaches the binding after onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            // Any failure becomes null except cancellation, which is rethrown so a cancelled load
            // stops here instead of touching the views.
            val pages = runCatching {
                // A missing pdfUrl argument makes the !! throw inside runCatching, so it ends in
                // the error text like a failed download.
                withContext(Dispatchers.IO) { renderPages(fetch(pdfUrl!!, cacheFile), width) }
            }.onFailure { if (it is CancellationException) throw it }.getOrNull()
            binding.progressBar.visibility = View.GONE
            binding.tvLoading.visibility = View.GONE
            // Null means loading failed and empty means zero pages; both show the error text and
            // leave the pager without an adapter.
            if (pages.isNullOrEmpty()) {
                binding.tvError.visibility = View.VISIBLE
                return@launch
            }
            binding.viewPager.adapter = PageAdapter(pages)
            binding.llPageIndicator.visibility = View.VISIBLE
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Positions are shown 1-based: position 2 of a 5-page document reads 3/5.
                    binding.tvPageIndicator.text = "${position + 1}/${pages.size}"
                }
            })
        }
    }

    private fun fetch(pdfUrl: String, cacheFile: File): File {
        if (!pdfUrl.startsWith("http://") && !pdfUrl.startsWith("https://")) return File(pdfUrl)
        // execute() blocks, which is why fetch runs only inside the IO context; use closes the
        // response however the block exits.
        OkHttpClient().newCall(Request.Builder().url(pdfUrl).build()).execute().use { response ->
            val body = response.body
            // A non-2xx status such as 404 raises IOException with message HTTP 404, which
            // runCatching turns into the error text.
            if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code}")
            // Streams the body to disk, truncating what the file held before.
            cacheFile.outputStream().use { body.byteStream().copyTo(it) }
        }
        return cacheFile
    }

    // Each page is drawn on white at the screen width, keeping its aspect ratio, when it is shown;
    // only the shown pages' bitmaps are held.
    private fun renderPages(file: File, width: Int): List<Bitmap> {
        // Opens the file once just to read the page count, then closes renderer and descriptor, so
        // no handle is kept between reads.
        val count = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { fd -> PdfRenderer(fd).use { it.pageCount } }
        return object : AbstractList<Bitmap>() {
            override val size = count
            /**
             * Each read opens its own descriptor and renderer, renders one page and closes them.
             * Height uses integer division: at width 1080, a 612×792 page gives 1080*792/612 =
             * 1397 pixels.
             */
            override fun get(index: Int): Bitmap = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                PdfRenderer(fd).use { renderer ->
                    renderer.openPage(index).use { page ->
                        Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888).also {
                            // Starts from opaque white so parts the page leaves unpainted do not
                            // show as transparent.
                            it.eraseColor(Color.WHITE)
                            page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads pages[position] on every bind, so each bind renders that page anew on the main thread.
     */
    private class PageAdapter(private val pages: List<Bitmap>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = pages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // A bare ImageView filling the pager, as ViewPager2 requires its pages to match the
            // parent; FIT_CENTER fits the whole page without cropping.
            val imageView = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            return object : RecyclerView.ViewHolder(imageView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ImageView).setImageBitmap(pages[position])
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }
}
