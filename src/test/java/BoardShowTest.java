/*
 * Tests BoardShow by painting it into a 400x400 off-screen image and checking single pixels for
 * black, and runs Main on canned standard input to check the frame it opens.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;

import javax.swing.JFrame;

import org.junit.Test;

public class BoardShowTest{

    private static final int BLACK = Color.black.getRGB();

    private Player playerX = new Player();
    private Player playerO = new Player();


    // As on screen, clearRect clears to the panel's background.
    private BufferedImage paint(BoardShow boardShow, BufferedImage image){
        Graphics2D graphics = image.createGraphics();
        graphics.setBackground(boardShow.getBackground());
        boardShow.paint(graphics);
        return image;
    }

    private BufferedImage paint(BoardShow boardShow){
        return paint(boardShow, new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB));
    }

    // A 3x3 board has 133-pixel cells; an O's ring starts 11 pixels in.
    private boolean black(BufferedImage image, int row, int column, int y){
        // Samples the cell's horizontal centre at y pixels below its top; row 2, column 0, y 11
        // reads pixel (66, 277).
        return image.getRGB(column*133 + 66, row*133 + y) == BLACK;
    }


    @Test
    public void drawsXAndOOnlyForTheirOwnPlayers(){
        Board board = new Board(3, 3);
        board.setPlayerAtLocation(0, 1, playerX);
        board.setPlayerAtLocation(2, 0, playerO);
        board.setPlayerAtLocation(1, 2, new Player());
        BufferedImage image = paint(new BoardShow(board, "test", playerX, playerO));
        assertTrue(black(image, 0, 1, 66));
        // An O is a ring: black 11 pixels into the cell, but its centre, checked next, stays
        // clear.
        assertTrue(black(image, 2, 0, 11));
        assertFalse(black(image, 2, 0, 66));
        // A Player that is neither playerX nor playerO gets no mark at all.
        assertFalse(black(image, 1, 2, 66) || black(image, 1, 2, 11));
        assertFalse(black(image, 1, 1, 66));
    }

    @Test
    public void setThicknessWidensTheGridOnTheNextPaint(){
        BoardShow boardShow = new BoardShow(new Board(3, 3), "test", playerX, playerO);
        // Pixel x 138 in row 0 sits 5 pixels right of the first column boundary at 133, so only a
        // grid line thick enough covers it.
        assertNotEquals(BLACK, paint(boardShow).getRGB(138, 66));
        boardShow.setThickness(12.0);
        assertEquals(BLACK, paint(boardShow).getRGB(138, 66));
    }

    @Test
    public void updateBoardClearsTheOldMarks(){
        Board board = new Board(3, 3);
        board.setPlayerAtLocation(2, 2, playerX);
        BoardShow boardShow = new BoardShow(board, "test", playerX, playerO);
        BufferedImage image = paint(boardShow);
        assertTrue(black(image, 2, 2, 66));
        boardShow.updateBoard(new Board(3, 3));
        // Repainting onto the same image shows the old X is erased, not merely left under new
        // marks.
        assertFalse(black(paint(boardShow, image), 2, 2, 66));
    }

    @Test
    public void mainPlaysTheTypedMovesInTurn(){
        // The final token "end" is not an integer, so main's loop stops after two moves: X at
        // (0,1), then O at (2,0).
        System.setIn(new ByteArrayInputStream("0 1\n2 0\nend".getBytes()));
        Main.main(new String[] {"12"});
        Frame[] frames = Frame.getFrames();
        BufferedImage image = paint((BoardShow) ((JFrame) frames[frames.length - 1]).getContentPane());
        assertTrue(black(image, 0, 1, 66) && black(image, 2, 0, 11));
        assertFalse(black(image, 2, 0, 66) || black(image, 1, 1, 66));
        assertEquals(BLACK, image.getRGB(138, 66));
    }
}
