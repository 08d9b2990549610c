/*
 * Draws a grid in its own window and marks each cell held by one of two players with an X or an O.
 * The constructor builds and shows a 400x400 frame with this panel as its content. updateBoard
 * swaps in a board and asks for a repaint, and paint works out cell sizes from the current panel
 * size before drawing. drawX and drawO read the colWidth and rowWidth that paint sets.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class BoardShow extends JPanel{

    private Board board;
    private JFrame frame;
    private int colWidth;
    private int rowWidth;
    private float thickness;
    private Player playerX;
    private Player playerO;


    public BoardShow(Board board, String title, Player playerX, Player playerO){
        super(new GridLayout(1, 0));
        this.board = board;
        this.playerX = playerX;
        this.playerO = playerO;
        this.thickness = 3;
        frame = new JFrame(title);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setPreferredSize(new Dimension(400, 400));
        frame.setContentPane(this);
        frame.pack();
        frame.setVisible(true);
    }


    /**
     * repaint only queues a redraw, and the new board is read later, in paint.
     */
    public void updateBoard(Board board){
        this.board = board;
        repaint();
    }

    public void setThickness(float n){
        this.thickness = n;
    }

    /**
     * The stroke width takes effect on the next paint.
     */
    public void setThickness(double n){
        this.thickness = (float) n;
    }


    @Override
    public void paint(Graphics graphics){
        Graphics2D graphics2D = (Graphics2D) graphics;
        graphics2D.setStroke(new BasicStroke(thickness));
        graphics.setColor(Color.black);
        graphics.clearRect(0, 0, getWidth(), getHeight());


        // Cell sizes are truncated to whole pixels. For example, 400 px over 3 columns gives 133,
        // so the last column is 134 px wide.
        colWidth = (int) (getSize().getWidth() / board.getColumns());
        rowWidth = (int) (getSize().getHeight() / board.getRows());


        // Lines sit at multiples of the cell size starting from 0, so the left and top edges are
        // drawn but the right and bottom edges are not.
        for (int i = 0; i < board.getColumns(); i++){
            graphics.drawLine(i*colWidth, 0, i*colWidth, (int) getSize().getHeight());
        }

        for (int i = 0; i < board.getRows(); i++){
            graphics.drawLine(0, i*rowWidth, (int) getSize().getWidth(), i*rowWidth);
        }

        for (int i = 0; i < board.getRows(); i++){
            for (int j = 0; j < board.getColumns(); j++){
                // Cells are matched to the players by reference, and any other value leaves the
                // cell blank.
                if (board.getPlayerAtLocation(i, j) == playerX){
                    drawX(graphics, i, j);
                }
                if (board.getPlayerAtLocation(i, j) == playerO){
                    drawO(graphics, i, j);
                }
            }
        }
    }


    private void drawX(Graphics graphics, int i, int j ){
        // The inset is the cell size divided by the board size and then by 4. For example, a 133
        // px cell on a 3-column board gives 133/3/4 = 11 px.
        int padX = colWidth/board.getColumns()/4;
        int padY = rowWidth/board.getRows()/4;

        graphics.drawLine(j*colWidth + padX, i*rowWidth + padY, (j+1)*colWidth - padX, (i + 1)*rowWidth - padY);
        graphics.drawLine((j + 1)*colWidth - padX, i*rowWidth + padY, j*colWidth + padX, (i + 1)*rowWidth - padY);

    }

    private void drawO(Graphics graphics, int i, int j){
        int padX = colWidth/board.getColumns()/4;
        int padY = rowWidth/board.getRows()/4;

        graphics.drawOval(j*colWidth + padX, i*rowWidth + padY, colWidth - 2*padX, rowWidth - 2*padY);
    }


}
