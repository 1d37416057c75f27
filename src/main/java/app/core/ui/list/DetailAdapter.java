package app.core.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvefen.playservice.info.R;

// Lists the steps that fix common Google Play services problems, one row each, in order.
public final class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.StepHolder> {
    private String[] steps = new String[0];

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The adapter is built without a Context, so the steps are read once it is attached.
        steps = recyclerView.getResources().getStringArray(R.array.solution_steps);
    }

    @Override
    public StepHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StepHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_step, parent, false));
    }

    @Override
    public void onBindViewHolder(StepHolder holder, int position) {
        ((TextView) holder.itemView).setText(steps[position]);
    }

    @Override
    public int getItemCount() {
        return steps.length;
    }

    public static final class StepHolder extends RecyclerView.ViewHolder {
        public StepHolder(View itemView) {
            super(itemView);
        }
    }
}
