package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * Stand-in for the neumorphism library's card view, which no registry here serves: a plain
 * CardView whose colour shows its shape type (0, a tapped card, darker than 1).
 */
public class NeumorphCardView extends CardView {
    private int shapeType;

    public NeumorphCardView(Context context, AttributeSet attrs) {
        // Ignores the layout's shape type attribute, which the library reads; shapeType starts at
        // 0.
        super(context, attrs);
    }

    public NeumorphCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
        setCardBackgroundColor(shapeType == 0 ? 0xFF90CAF9 : 0xFFE3F2FD);
    }

    public int getShapeType() {
        return shapeType;
    }
}
