/*
 * Shows camera id and characteristics pairs as icon rows. Each row gets an ultra-wide, wide or
 * telephoto icon, picked from a field of view computed from the first listed focal length and the
 * sensor height. Every bind adds the row's ImageView to one shared list. A row click first passes
 * its pair to listener, then passes its position and that list to onItemClick. The row at
 * selectedPosition is tinted with the secondary colour and all others grey.
 */
package com.fenmero.rankedin.ui.stream.record

import android.content.res.ColorStateList
import android.hardware.camera2.CameraCharacteristics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenmero.R
import com.fenmero.databinding.CameraItemBinding
import kotlin.math.atan
import kotlin.math.tan

class CameraItemsAdapter(
    private val listener: (Pair<String, CameraCharacteristics>) -> Unit,
    private val data: List<Pair<String, CameraCharacteristics>>,
    private val onItemClick: (Int, ArrayList<ImageView>) -> Unit
) : RecyclerView.Adapter<CameraItemsAdapter.CameraItemViewHolder>() {
    /**
     * Shared by all holders and handed to onItemClick on every click; it gets one more entry on
     * each bind call.
     */
    private val imageViews = arrayListOf<ImageView>()

    inner class CameraItemViewHolder(private val binding: CameraItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            with(binding) {
                imageViews.add(image)
                // The position is captured at bind time, so the click reports the pair and index
                // the row was last bound with.
                root.setOnClickListener { view ->
                    listener(data[position])
                    onItemClick(position, imageViews)
                }
                val characteristics = data[position].second
                // Field of view in degrees, derived from the focal length and the sensor height
                val fieldOfViewDegrees = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
                 ?.firstOrNull()
                 ?.let { focalLength ->
                     val sensorSize = characteristics[CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE]
                         ?: return
                     fun Double.toDegrees(): Double =
                         this * 180 / Math.PI

                     // For example, a 4.8 mm high sensor at 4.0 mm focal length gives 2 ×
                     // atan(0.6) ≈ 1.081 rad ≈ 61.9°.
                     val angleV = (2f * atan((sensorSize.height / (focalLength * 2f)).toDouble())).toDegrees()
                     // Taking tan of half this angle gives back height / (2 × focal length), so
                     // the value on the last line equals angleV.
                     val angleH = 2 * atan(1 * tan(Math.toRadians(angleV) / 2))
                     val angleD = tan(angleH / 2).let { x -> (100 * x / 100) }
                     Math.toDegrees(atan(angleD) * 2)
                } ?: return

                 // Above 100° picks ultra wide with 10 dp, above 80° up to 100° picks wide with 12
                 // dp, and anything else picks telephoto with 14 dp. A 2.0 mm lens on that sensor
                 // gives about 100.4°, which is ultra wide. Without a focal length or sensor size,
                 // bind has already returned here.
                 val (iconRes, paddingDp) = if (fieldOfViewDegrees > 100) {
                     Pair(R.drawable.ic_baseline_ultra_wide_camera_24, 10f)
                 } else {
                     if (fieldOfViewDegrees > 80) Pair(R.drawable.ic_baseline_wide_camera_24, 12f) else {
                         Pair(R.drawable.ic_baseline_telephoto_camera_24, 14f)
                     }
                 }
                image.setImageDrawable(root.context.getDrawable(iconRes))
                image.imageTintList = if (selectedPosition == position) {
                    ColorStateList.valueOf(root.context.getColor(R.color.md_theme_secondary))
                } else {
                    ColorStateList.valueOf(root.context.getColor(R.color.grey))
                }
                // Converts the chosen dp padding to whole pixels, so 12 dp at density 2.0 becomes
                // 24 px.
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                   paddingDp,
                    root.context.resources.displayMetrics
                ).toInt().let { px ->
                    image.setPaddingRelative(px, px, px, px)
                }
            }
        }
    }

    private var selectedPosition: Int = 0
    // region RecyclerView.Adapter methods
    override fun onBindViewHolder(holder: CameraItemViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CameraItemViewHolder {
        val binding =
            CameraItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CameraItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }
    // endregion
}
