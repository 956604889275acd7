/* Stand-in for the JavaFX 1.x runtime (stubs/): the plain painter of a scene in a Swing window, and its mouse
 * dispatch. It paints the scene's nodes in order with Java2D (translation, opacity, fill, stroke) and repaints on a
 * short timer. A press goes to the topmost shape under the pointer, then up to the first node (itself or a parent)
 * with onMousePressed; the drags that follow go to that node, as onMouseDragged. */
package javafx.scene;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Line;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

import javax.swing.JComponent;
import javax.swing.Timer;

public class ScenePanel extends JComponent {
    private final Scene scene;
    // the node that took the last press
    private Node pressed;

    public ScenePanel(Scene scene) {
        this.scene = scene;
        setPreferredSize(new Dimension(Math.round(scene.get$width()), Math.round(scene.get$height())));
        MouseAdapter mouse = new MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent e) {
                Node node = null;
                for (int i = scene.get$content().size() - 1; i >= 0 && node == null; i--) {
                    node = pick(scene.get$content().get(i), e.getX(), e.getY());
                }
                while (node != null && node.get$onMousePressed() == null) {
                    node = node.$parent;
                }
                pressed = node;
                if (node != null) {
                    node.get$onMousePressed().invoke$(new MouseEvent(e.getX(), e.getY()), null, null);
                }
            }

            @Override
            public void mouseDragged(java.awt.event.MouseEvent e) {
                if (pressed != null && pressed.get$onMouseDragged() != null) {
                    pressed.get$onMouseDragged().invoke$(new MouseEvent(e.getX(), e.getY()), null, null);
                }
            }
        };
        addMouseListener(mouse);
        addMouseMotionListener(mouse);
        new Timer(40, new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                repaint();
            }
        }).start();
    }

    @Override
    protected void paintComponent(Graphics graphics) {
        Graphics2D g = (Graphics2D) graphics;
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        for (int i = 0; i < scene.get$content().size(); i++) {
            paint(g, scene.get$content().get(i), 1.0f);
        }
    }

    private void paint(Graphics2D g, Node node, float opacity) {
        if (node == null) {
            return;
        }
        AffineTransform transform = g.getTransform();
        Composite composite = g.getComposite();
        g.translate(node.get$translateX(), node.get$translateY());
        opacity *= Math.max(0.0f, Math.min(1.0f, node.get$opacity()));
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, opacity));
        if (node instanceof Group) {
            Group group = (Group) node;
            for (int i = 0; i < group.size$content(); i++) {
                paint(g, group.elem$content(i), opacity);
            }
        } else if (node instanceof CustomNode) {
            paint(g, ((CustomNode) node).$child, opacity);
        } else if (node instanceof Text) {
            Text text = (Text) node;
            if (color(text.get$fill()) != null) {
                g.setColor(color(text.get$fill()));
                g.setFont(Font.toAWT(text.get$font()));
                g.drawString(text.get$content() == null ? "" : text.get$content(), 0, 0);
            }
        } else if (node instanceof Shape) {
            Shape shape = (Shape) node;
            java.awt.Shape outline = outline(shape);
            if (color(shape.get$fill()) != null && !(shape instanceof Line)) {
                g.setColor(color(shape.get$fill()));
                g.fill(outline);
            }
            if (color(shape.get$stroke()) != null) {
                g.setColor(color(shape.get$stroke()));
                g.setStroke(new BasicStroke(shape.get$strokeWidth()));
                g.draw(outline);
            }
        }
        g.setComposite(composite);
        g.setTransform(transform);
    }

    // The topmost shape under (x, y), given in the coordinates of node's parent; null if none.
    private Node pick(Node node, float x, float y) {
        if (node == null) {
            return null;
        }
        x -= node.get$translateX();
        y -= node.get$translateY();
        if (node instanceof Group) {
            Group group = (Group) node;
            for (int i = group.size$content() - 1; i >= 0; i--) {
                Node picked = pick(group.elem$content(i), x, y);
                if (picked != null) {
                    return picked;
                }
            }
            return null;
        }
        if (node instanceof CustomNode) {
            return pick(((CustomNode) node).$child, x, y);
        }
        if (node instanceof Shape) {
            Shape shape = (Shape) node;
            java.awt.Shape outline = outline(shape);
            boolean inside = !(shape instanceof Line) && outline.contains(x, y);
            boolean onStroke = new BasicStroke(Math.max(1.0f, shape.get$strokeWidth())).createStrokedShape(outline).contains(x, y);
            return inside || onStroke ? node : null;
        }
        return null;
    }

    private static java.awt.Shape outline(Shape shape) {
        if (shape instanceof Circle) {
            float r = ((Circle) shape).get$radius();
            return new Ellipse2D.Float(-r, -r, 2 * r, 2 * r);
        }
        if (shape instanceof Rectangle) {
            Rectangle rect = (Rectangle) shape;
            return new RoundRectangle2D.Float(rect.get$x(), rect.get$y(), rect.get$width(), rect.get$height(), rect.get$arcWidth(), rect.get$arcHeight());
        }
        if (shape instanceof Line) {
            Line line = (Line) shape;
            return new Line2D.Float(line.get$startX(), line.get$startY(), line.get$endX(), line.get$endY());
        }
        if (shape instanceof Text) {
            // the baseline is at y = 0
            float width = shape.get$layoutBounds().get$width();
            float height = shape.get$layoutBounds().get$height();
            return new Rectangle2D.Float(0, -height, width, height);
        }
        return new Rectangle2D.Float();
    }

    /**
     * Only a Color is drawn here; any other paint fills or strokes nothing, whereas JavaFX also
     * paints with linear and radial gradients.
     */
    private static java.awt.Color color(Paint paint) {
        return paint instanceof Color ? ((Color) paint).getAWTColor() : null;
    }
}
