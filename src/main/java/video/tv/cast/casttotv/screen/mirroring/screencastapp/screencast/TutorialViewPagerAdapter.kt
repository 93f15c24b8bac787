/*
 * Feeds a fixed list of TutorialModel pages into a RecyclerView-based pager, inflating one
 * onboarding layout per item. Each bind sets the page text, then turns the stored image name into
 * a drawable resource id at run time. Glide then loads that id into the page's image view.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

class TutorialViewPagerAdapter(
    private val dataValue: List<TutorialModel>
) : RecyclerView.Adapter<TutorialViewPagerAdapter.ViewPagerViewHolder>() {

    inner class ViewPagerViewHolder(view : View) : RecyclerView.ViewHolder(view) {
        val description: AppCompatTextView = view.findViewById(R.id.txt_description)
        val imageView: ImageView = view.findViewById(R.id.img_on_boarding)
    }

    /**
     * attachToRoot is false because the RecyclerView adds the view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_item_onboarding,
            parent, false
        )
        return ViewPagerViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {

        holder.description.text = dataValue[position].description
        Glide.with(holder.imageView.context).load(getImage(dataValue[position].imagePathName,holder.imageView.context)).into(holder.imageView)
    }

    override fun getItemCount(): Int {
        return dataValue.size
    }
    /**
     * Looks the name up by string among the app's drawables. getIdentifier returns 0 when no
     * drawable has that name, for example after a resource is renamed.
     */
    fun getImage(imageName: String?, context: Context): Int {
        val resourceId: Int =
            context.resources.getIdentifier(imageName, "drawable", context.packageName)
        return resourceId
    }
}
