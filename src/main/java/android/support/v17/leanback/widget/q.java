/*
 * Drives a scroll of a signed number of item steps through a GridLayoutManager, where the sign of
 * c gives the direction and its size the steps left. While c is non-zero, the superclass step
 * runs, b() reports true, and a(int) returns a unit vector along one axis. c() walks the attached
 * children, moves the manager's o past its current value once per step and focuses the last match.
 * It ends the scroll through d() once the steps run out or the manager reports V or W. Stopping
 * clears c and focuses the child at j.
 */
package android.support.v17.leanback.widget;

import android.graphics.PointF;
import android.support.v7.widget.be;
import android.view.View;

final class q extends o {
    final GridLayoutManager d;
    int c;
    final boolean a;

    q(GridLayoutManager manager, int remainingSteps, boolean requestFocus) {
        super(manager);
        this.d = manager;
        this.c = remainingSteps;
        this.a = requestFocus;
        this.j = -2;
    }

    @Override
    protected final void a(be state) {
        // Once c reaches zero, the superclass step is skipped, so the scroller no longer asks for
        // more movement.
        if (this.c != 0) {
            super.a(state);
        }
    }

    @Override
    protected final void a() {
        super.a();
        // Clearing c here makes b() false and a(int) return null for the rest of this scroller's
        // life.
        this.c = 0;
        GridLayoutManager.access$6200(this.d);
        View targetView = c(this.j);
        if (targetView != null) {
            GridLayoutManager.access$4200(this.d, targetView);
        }
    }

    @Override
    final boolean b() {
        return this.c != 0;
    }

    @Override
    public final PointF a(int targetPosition) {
        if (this.c != 0) {
            int decotion;
            // The sign of c sets the direction and the manager's Z flips it: with Z false, c = 3
            // gives 1 and c = -2 gives -1; with Z true, c = 3 gives -1.
            if (!this.d.Z ? this.c >= 0 : this.c <= 0) {
                decotion = 1;
            } else {
                decotion = -1;
            }
            // d equal to 0 puts the unit vector on x; any other value puts it on y.
            if (this.d.d == 0) {
                return new PointF((float) decotion, 0.0f);
            }
            return new PointF(0.0f, (float) decotion);
        }
        return null;
    }

    // Moves the selection one focusable item per remaining step in the scroll direction.
    final void c() {
        if (this.a && this.c != 0) {
            int byRow = -1;
            // byRow stays -1, which lets any candidate match, unless a holder for the current o
            // exists; then only children whose holder has the same a field qualify.
            if (!(this.d.a == null || this.d.o == -1)) {
                byRow = this.d.a.e(this.d.o).a;
            }
            View alignToView = null;
            int count = e();
            for (int i = 0; i < count && this.c != 0; i++) {
                int itemPos;
                View candidateView;
                // With negative c, children are visited from the last index down.
                if (this.c <= 0) {
                    itemPos = (count - 1) - i;
                } else {
                    itemPos = i;
                }
                candidateView = this.d.o(itemPos);
                if (this.d.b(candidateView)) {
                    int viewPos = GridLayoutManager.access$3900(this.d, itemPos);
                    j holder = this.d.a.e(viewPos);
                    if (byRow == -1 || (holder != null && holder.a == byRow)) {
                        // With no current o, the first matching child is adopted without consuming
                        // a step.
                        if (this.d.o == -1) {
                            this.d.o = viewPos;
                            this.d.p = 0;
                            alignToView = candidateView;
                        } else if ((this.c > 0 && viewPos > this.d.o) || (this.c < 0 && viewPos < this.d.o)) {
                            this.d.o = viewPos;
                            this.d.p = 0;
                            if (this.c > 0) {
                                this.c--;
                            } else {
                                this.c++;
                            }
                            alignToView = candidateView;
                        }
                    }
                }
            }
            if (alignToView != null && this.d.D()) {
                // k is true only while requestFocus runs.
                this.d.k = true;
                alignToView.requestFocus();
                this.d.k = false;
            }
            if (this.c == 0) {
                this.d.I();
            }
        }
        // When the scroll ends, j takes the latest o, so the stop hook focuses that child.
        if (this.c == 0 || ((this.c > 0 && this.d.V()) || (this.c < 0 && this.d.W()))) {
            this.j = this.d.o;
            d();
        }
    }
}
