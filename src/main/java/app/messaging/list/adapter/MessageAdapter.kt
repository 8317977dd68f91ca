/*
 * Binds Message rows in a RecyclerView list, setting text, a seen-dependent avatar state and title
 * color, and a time label. Messages under 28 days old get a relative label in minutes, hours, days
 * or weeks. Older ones get a Persian year/month/day, converted inline from the Gregorian fields of
 * submitDate. Each bind reports the message id through onMessageSeen. View holders report clicks
 * by position through onMessageClicked.
 */
package app.messaging.list.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import app.calendar.CivilDate
import app.database.models.Message
import app.messaging.binding.MessageItemBinding
import com.lordaza.gogolia.messaging.R
import app.util.inflate
import java.util.Calendar


/**
 * Neither callback is called here at construction: onMessageClicked is handed to each view holder,
 * and onMessageSeen is called from onBindViewHolder.
 */
class MessageAdapter(
    private val onMessageClicked: (position: Int) -> Unit,
    private val onMessageSeen: (id: Int) -> Unit
) : ListAdapter<Message, MessageViewHolder>(MessageDiffCallback()) {

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val binding = holder.binding


        val message = getItem(position)

        // tvTitle shows the title, while the view named title shows the content.
        binding.tvTitle.text = message.title;

        binding.title.text = message.content


        with(binding.subtitle) {
            // The label is computed from the clock at bind time, so it does not change until the
            // row rebinds.
            val time = System.currentTimeMillis()

            // A submitDate in the future gives a negative diff, which falls into the first branch.
            val diff = time - message.submitDate.time

            text = when {

                diff < 60 * 1000 -> {
                    "چند لحظه پیش"
                }
                // Integer division truncates, so a diff of 150000 ms gives 2 minutes.
                diff < 60 * 60 * 1000 -> {
                    val mins = diff/(60 * 1000); "$mins دقیقه پیش"
                }

                diff < 24 * 60 * 60 * 1000 -> {
                    val hours = diff/(60 * 60 * 1000); "$hours ساعت پیش"
                }

                // Covers 1 to 6 days, and the bound 604800000 still fits in an Int.
                diff < 7 * 24 * 60 * 60 * 1000 -> {
                    val days = diff/(24 * 60 * 60 * 1000); "$days روز پیش"

                }
                // The L makes this bound a Long, because 28 days is 2419200000 ms, which is past
                // the Int maximum of 2147483647. Weeks run from 1 to 3, so 20 days gives 2.
                diff < 7 * 24 * 60 * 60 * 1000L * 4->{
                    val weeks = diff/(24 * 60 * 60 * 1000*7); "$weeks هفته پیش"
                }
                else -> {
                    // At 28 days or older the label becomes a Persian date, with no zero padding.
                    val pCal= Calendar.getInstance() // object of Calendar Class

                    pCal.time=message.submitDate
                    val year = pCal.get(Calendar.YEAR)
                    // Calendar.MONTH counts from 0, so 1 is added before the Julian day
                    // conversion.
                    val month = pCal.get(Calendar.MONTH)+1
                    val day = pCal.get(Calendar.DAY_OF_MONTH)


                    val calendar = CivilDate()

                    // Gregorian date -> Julian day number -> Persian (Jalali) date
                    val julianDay = calendar.toJulianDay(year, month, day, 0)
                    val quadJulianDay = julianDay * 4
                    val dayCount = (quadJulianDay + 183187720) / 146097 * 3 / 4 * 4 + (139361631 + quadJulianDay) - 3908
                    val yearDay = dayCount % 1461 / 4 * 5 + 308
                    val gregorianDayIndex = yearDay % 153 / 5
                    val gregorianMonth = yearDay / 153 % 12 + 1
                    calendar.gregorianMonth = gregorianMonth
                    calendar.gregorianYear = (8 - gregorianMonth) / 6 + (dayCount / 1461 - 100100)
                    val persianYear = calendar.gregorianYear - 621
                    calendar.persianYear = persianYear
                    // These defaults stay when no break in the table lies after persianYear, since
                    // the loop then ends without setting them.
                    calendar.marchDay = 0
                    calendar.leap = 0

                    // Years in which the 33-year leap cycle of the Persian calendar breaks
                    val breaks = intArrayOf(
                        -61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192, 2262, 2324,
                        2394, 2456, 3178
                    )
                    calendar.gregorianYear = persianYear + 621
                    // Adds up leapCount over every full span that persianYear has passed. At the
                    // first break after that year it sets marchDay and leap, then stops.
                    var previousBreak = breaks[0]
                    var leapCount = -14
                    var index = 1
                    while (index <= 19) {
                        val currentBreak = breaks[index]
                        var jump = currentBreak - previousBreak
                        if (persianYear >= currentBreak) {
                            leapCount = jump % 33 / 4 + (jump / 33 * 8 + leapCount)
                            index++
                            previousBreak = currentBreak
                            continue
                        }
                        var yearsSinceBreak = persianYear - previousBreak
                        var leapDays = (yearsSinceBreak % 33 + 3) / 4 + (yearsSinceBreak / 33 * 8 + leapCount)
                        if (jump % 33 == 4 && jump - yearsSinceBreak == 4) {
                            leapDays++
                        }
                        val gregorianYear = calendar.gregorianYear
                        val gregorianLeaps = gregorianYear / 4 - (gregorianYear / 100 + 1) * 3 / 4 - 150
                        leapDays += 20
                        // The Persian year starts on this March day of gregorianYear, and the
                        // day-of-year step below counts from it.
                        calendar.marchDay = leapDays - gregorianLeaps
                        if (jump - yearsSinceBreak < 6) {
                            val offset = yearsSinceBreak - jump
                            jump += 4
                            yearsSinceBreak = offset + jump / 33 * 33
                        }
                        calendar.leap = ((yearsSinceBreak + 1) % 33 - 1) % 4
                        if (calendar.leap == -1) {
                            calendar.leap = 4
                        }
                        break
                    }
                    // This counts days from March marchDay of gregorianYear to the message date. A
                    // negative count means the date lies in the previous Persian year.
                    var dayOfYear = julianDay - calendar.toJulianDay(calendar.gregorianYear, 3, calendar.marchDay, 0)
                    if (dayOfYear >= 0) {
                        // The first six months have 31 days, covering days 0 to 185, so day 40
                        // gives month 2, day 10.
                        if (dayOfYear <= 185) {
                            calendar.persianMonth = dayOfYear / 31 + 1
                            calendar.persianDay = dayOfYear % 31 + 1
                        } else {
                            // The later months have 30 days, so day 200 becomes 14, which is month
                            // 7, day 15.
                            dayOfYear -= 186
                            calendar.persianMonth = dayOfYear / 30 + 7
                            calendar.persianDay = dayOfYear % 30 + 1
                        }
                    } else {
                        // The date maps into months 7 to 12 of the previous year. For example, -10
                        // becomes 169, which is month 12, day 20, or one day later when leap is 1.
                        calendar.persianYear--
                        dayOfYear += 179
                        if (calendar.leap == 1) {
                            dayOfYear++
                        }
                        calendar.persianMonth = dayOfYear / 30 + 7
                        calendar.persianDay = dayOfYear % 30 + 1
                    }
                    calendar.year = calendar.persianYear
                    calendar.month = calendar.persianMonth
                    calendar.dayOfMonth = calendar.persianDay
                    "${calendar.year}/${calendar.month}/${calendar.dayOfMonth}";
                }
            }
        }

        // Unseen messages get an enabled avatar and the high-emphasis title color, and seen ones
        // get a disabled avatar and medium emphasis.
        binding.avatar.isEnabled = !message.isSeen

        val colorId =
            if (message.isSeen) R.color.material_on_surface_emphasis_medium else R.color.material_on_surface_emphasis_high_type

        with(binding.tvTitle) {

            setTextColor(ContextCompat.getColorStateList(context, colorId))

        }

        // Passes the message id, and runs on every bind, rebinds included.
        onMessageSeen(message.id);

    }

    /**
     * Inflates list_item_message and gives each holder onMessageClicked to attach to its card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val inflater = parent.inflate(R.layout.list_item_message)
        return MessageViewHolder(MessageItemBinding.bind(inflater), onMessageClicked)
    }

}
